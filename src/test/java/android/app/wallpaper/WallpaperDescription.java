// Stands in for the API 36 class android.app.wallpaper.WallpaperDescription, missing from the SDK 35
// jar: Robolectric 4.18.1's ShadowWallpaperManager names it in its members, and without it the
// host cannot load WallpaperManager at all. Nothing here uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
