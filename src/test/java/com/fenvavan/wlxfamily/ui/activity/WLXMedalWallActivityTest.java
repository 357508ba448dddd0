/*
 * Signs in a student, taps the first field card on the student details screen, and checks that the
 * started intent carries the class kind code "dance". The medal wall is then built from that same
 * captured intent, so its counts, star levels and star pictures all follow from the extras the
 * card click put there.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fenvavan.wlxfamily.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WLXMedalWallActivityTest extends WLXStudentTestSupport {

    @Test
    public void cardOpensTheMedalWallOfItsClassKind() throws Exception {
        WLXStudentDetailsActivity profile = openProfile(signIn("13800000005", "舞蹈LV2"));
        ((RecyclerView) profile.findViewById(R.id.rv_stuDetail_field)).getChildAt(0).performClick();
        // getNextStartedActivity takes the intent the card click queued, so the wall below starts
        // with the card's extras and not with empty ones.
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals("dance", intent.getStringExtra("class_type_code"));

        WLXMedalWallActivity wall = Robolectric.buildActivity(WLXMedalWallActivity.class, intent).setup().get();
        View root = wall.getWindow().getDecorView();
        assertEquals("上课课次12", text(root, R.id.tv_medalWall_classCount));
        assertEquals("交作业9", text(root, R.id.tv_medalWall_homeworkCount));
        assertEquals("勋章1/10", text(root, R.id.tv_medalWall_medalCount));
        assertEquals("智慧之星LV3", text(root, R.id.tv_medalWall_wisdomLevel));
        assertEquals("累计交作业9/15", text(root, R.id.tv_medalWall_wisdomCount));
        assertEquals("成长之星LV3", text(root, R.id.tv_medalWall_growLevel));
        assertEquals("累计上课12/15", text(root, R.id.tv_medalWall_growCount));
        // Robolectric's drawable shadow records the resource a drawable was created from, so the
        // pictures are compared by resource id. The LV3 levels read above pair with the star3
        // drawables.
        assertEquals(R.drawable.wisdom_star3,
                shadowOf(((ImageView) wall.findViewById(R.id.iv_medalWall_wisdom)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.growth_star3,
                shadowOf(((ImageView) wall.findViewById(R.id.iv_medalWall_grow)).getDrawable()).getCreatedFromResId());
    }
}
