/*
 * Builds twelve full-surface layouts, each a CollageGroup holding one rectangle from (0,0) to
 * (screenWidth, screenHeight). The first group has no mask, and each of the other eleven gets one
 * MaskItem naming a mask image resource. That MaskItem is added to the group's maskItems before
 * the group is passed on. Each finished group and groups go to LayoutHelper.addGroupAndNewList,
 * whose returned list takes the next rectangle; the last group goes to groups.add.
 */
package collage;

import android.graphics.PointF;

import com.trendx.garden.beautiful.gardenphotoframes.R;

import layout.LayoutHelper;

import java.util.ArrayList;

// Full-size single-cell layouts; all but the first carry a mask image.
public final class MaskCollage extends CollageTemplate {
    /**
     * Both sizes only scale the single rectangle. At 1080 by 1920 every cell is (0,0), (0,1920),
     * (1080,1920), (1080,0): from the top-left corner down to the bottom-left, across, then back
     * up.
     */
    public MaskCollage(int screenWidth, int screenHeight) {
        super();
        // The inherited groups field is replaced before the first helper call, so this instance's
        // calls fill a fresh list.
        groups = new ArrayList<>();

        ArrayList backgroundPoints = new ArrayList<>();
        // The plain layout uses the same full rectangle as every other group here but gets no
        // MaskItem.
        backgroundPoints.add(new PointF[]{new PointF(0, 0), new PointF(0, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, 0)});
        CollageGroup backgroundGroup = new CollageGroup(backgroundPoints);

        ArrayList butterflyPoints = LayoutHelper.addGroupAndNewList(groups, backgroundGroup);
        // Every cell in this constructor repeats the same four corners, so only the attached mask
        // resource tells these layouts apart.
        butterflyPoints.add(new PointF[]{new PointF(0, 0), new PointF(0, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, 0)});
        CollageGroup butterflyMaskGroup = new CollageGroup(butterflyPoints);
        // The mask is added to the group's maskItems after the group is built and before the group
        // is handed to the helper on the next step, so the group is passed on with its mask. The
        // first MaskItem argument is 0 in every item here.
        butterflyMaskGroup.maskItems.add(new MaskItem(0, R.mipmap.mask_butterfly));

        ArrayList cloudPoints = LayoutHelper.addGroupAndNewList(groups, butterflyMaskGroup);
        cloudPoints.add(new PointF[]{new PointF(0, 0), new PointF(0, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, 0)});
        CollageGroup cloudMaskGroup = new CollageGroup(cloudPoints);
        cloudMaskGroup.maskItems.add(new MaskItem(0, R.mipmap.mask_cloud));

        ArrayList cloverPoints = LayoutHelper.addGroupAndNewList(groups, cloudMaskGroup);
        cloverPoints.add(new PointF[]{new PointF(0, 0), new PointF(0, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, 0)});
        CollageGroup cloverMaskGroup = new CollageGroup(cloverPoints);
        cloverMaskGroup.maskItems.add(new MaskItem(0, R.mipmap.mask_clover));

        ArrayList leafPoints = LayoutHelper.addGroupAndNewList(groups, cloverMaskGroup);
        leafPoints.add(new PointF[]{new PointF(0, 0), new PointF(0, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, 0)});
        CollageGroup leafMaskGroup = new CollageGroup(leafPoints);
        leafMaskGroup.maskItems.add(new MaskItem(0, R.mipmap.mask_leaf));

        ArrayList leftFootPoints = LayoutHelper.addGroupAndNewList(groups, leafMaskGroup);
        leftFootPoints.add(new PointF[]{new PointF(0, 0), new PointF(0, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, 0)});
        CollageGroup leftFootMaskGroup = new CollageGroup(leftFootPoints);
        leftFootMaskGroup.maskItems.add(new MaskItem(0, R.mipmap.mask_left_foot));

        ArrayList diamondPoints = LayoutHelper.addGroupAndNewList(groups, leftFootMaskGroup);
        diamondPoints.add(new PointF[]{new PointF(0, 0), new PointF(0, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, 0)});
        CollageGroup diamondMaskGroup = new CollageGroup(diamondPoints);
        diamondMaskGroup.maskItems.add(new MaskItem(0, R.mipmap.mask_diamond));

        ArrayList hexagonPoints = LayoutHelper.addGroupAndNewList(groups, diamondMaskGroup);
        hexagonPoints.add(new PointF[]{new PointF(0, 0), new PointF(0, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, 0)});
        CollageGroup hexagonMaskGroup = new CollageGroup(hexagonPoints);
        hexagonMaskGroup.maskItems.add(new MaskItem(0, R.mipmap.mask_hexagon));

        ArrayList heartPoints = LayoutHelper.addGroupAndNewList(groups, hexagonMaskGroup);
        heartPoints.add(new PointF[]{new PointF(0, 0), new PointF(0, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, 0)});
        CollageGroup heartMaskGroup = new CollageGroup(heartPoints);
        heartMaskGroup.maskItems.add(new MaskItem(0, R.mipmap.mask_heart));

        ArrayList pawPoints = LayoutHelper.addGroupAndNewList(groups, heartMaskGroup);
        pawPoints.add(new PointF[]{new PointF(0, 0), new PointF(0, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, 0)});
        CollageGroup pawMaskGroup = new CollageGroup(pawPoints);
        pawMaskGroup.maskItems.add(new MaskItem(0, R.mipmap.mask_paw));

        ArrayList circlePoints = LayoutHelper.addGroupAndNewList(groups, pawMaskGroup);
        circlePoints.add(new PointF[]{new PointF(0, 0), new PointF(0, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, 0)});
        CollageGroup circleMaskGroup = new CollageGroup(circlePoints);
        circleMaskGroup.maskItems.add(new MaskItem(0, R.mipmap.mask_circle));

        ArrayList twitterPoints = LayoutHelper.addGroupAndNewList(groups, circleMaskGroup);
        twitterPoints.add(new PointF[]{new PointF(0, 0), new PointF(0, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, screenHeight * 1.00F), new PointF(screenWidth * 1.00F, 0)});
        CollageGroup twitterMaskGroup = new CollageGroup(twitterPoints);
        twitterMaskGroup.maskItems.add(new MaskItem(0, R.mipmap.mask_twitter));

        // The last mask group is added directly because no further point list is needed. It is the
        // only direct groups.add in this constructor.
        groups.add(twitterMaskGroup);
    }
}
