package app.promo;

/**
 * Load errors are discarded, so a failed native ad leaves its container unchanged.
 */
public final class AdFailListener extends p3.c_2 {
    @Override
    public final void b(p3.j_2 loadAdError) {
        loadAdError.toString();
    }
}
