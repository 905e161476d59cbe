package com.draladex.photoframes.custom;

import java.util.List;

/**
 * The promotion server's answer, read by Gson: {"crossPromotion": {"crossApps": [CrossAppsModel...]}}.
 */
public class ResponseModel {
    private CrossPromotion crossPromotion;

    public CrossPromotion getCrossPromotion() {
        return crossPromotion;
    }

    /** The holder of the promoted apps. */
    public static class CrossPromotion {
        private List<CrossAppsModel> crossApps;

        public List<CrossAppsModel> getCrossApps() {
            return crossApps;
        }
    }
}
