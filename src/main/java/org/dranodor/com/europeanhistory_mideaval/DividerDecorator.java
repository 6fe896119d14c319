/*
 * Draws a divider drawable beneath each RecyclerView child currently laid out. The drawable is
 * loaded once at construction and reused with new bounds for every child on each draw pass.
 */
package org.dranodor.com.europeanhistory_mideaval;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class DividerDecorator extends RecyclerView.ItemDecoration {
    private final Drawable mDrawableDivider;

    DividerDecorator(Context context) {
        // API 21 and above use the overload that takes a theme, passing a null theme. Older
        // releases only have the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDrawableDivider =  context.getResources().getDrawable(R.drawable.divider_greyline, null);
        }else {
            mDrawableDivider = context.getResources().getDrawable(R.drawable.divider_greyline);
        }

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // The divider spans the parent's inner width, inset by a further 4 pixels per side. With
        // padding 16 and width 400, it runs from 20 to 380.
        int left = parent.getPaddingLeft() + 4;
        int right = parent.getWidth() - parent.getPaddingRight() - 4;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDrawableDivider.getIntrinsicHeight();
            mDrawableDivider.setBounds(left, top, right, bottom);
            mDrawableDivider.draw(c);
        }
    }
}
