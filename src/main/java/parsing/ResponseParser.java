package parsing;

import com.draladex.photoframes.custom.ResponseModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Turns the stored promotion list (PromoPrefs promo_apps) into a ResponseModel. */
public final class ResponseParser {
    /**
     * Null for missing or blank text. Text that is not a promotion list throws, which the callers
     * catch: Gson's own errors, and JSON without crossPromotion (e.g. "null" or "{}"), since the
     * dialog reads getCrossPromotion() without a check.
     */
    public ResponseModel parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        ResponseModel model = new Gson().fromJson(text, ResponseModel.class);
        if (model == null || model.getCrossPromotion() == null) {
            throw new JsonParseException("not a promotion list");
        }
        return model;
    }
}
