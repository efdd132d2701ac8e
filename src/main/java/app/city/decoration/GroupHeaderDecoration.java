/*
 * Draws section headers for a RecyclerView that uses a LinearLayoutManager. A GroupCallback gives
 * each adapter position a group id and a title, and a position starts a group when it is 0 or its
 * id differs from the previous position's id. getItemOffsets reserves headerHeight above each
 * group's first item. onDraw paints headers into that space and 1 px dividers above the other
 * items. onDrawOver then paints a sticky header for the first visible item, which is pushed up as
 * the next group's header scrolls in.
 */
package app.city.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GroupHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Must return non-null ids, because the group test calls equals on the previous position's id.
     */
    public final GroupCallback mCallback;

    //头部高度
    public final int headerHeight;

    //画笔
    public final Paint mPaint;
    //头部文字的画笔
    public final Paint headerTextPaint;
    //分割线的画笔
    public final Paint dividerPaint;

    //头部文字字号
    public final int headerTextSize;
    //文字左边间距
    public final float textPadding;
    //文字大小区域
    public final Rect textBounds;

    public GroupHeaderDecoration(Context context, GroupCallback callback) {
        this.mCallback = callback;

        // Sizes come from dp and sp, so they scale with screen density and font scale; the results
        // are truncated to whole pixels.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        headerTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics());
        textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());

        headerTextPaint = new Paint();
        headerTextPaint.setTextSize(headerTextSize);
        headerTextPaint.setAntiAlias(true);
        headerTextPaint.setColor(Color.parseColor("#888888"));

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(Color.WHITE);

        textBounds = new Rect();
    }

    /**
     * With ids A, A, B, position 1 is not a header and position 2 is; position 0 always is.
     */
    public final boolean isGroupHeader(int position) {
        if (position == 0) {
            return true;
        }

        String preGroup = mCallback.getGroupId(position - 1);
        String currGroup = mCallback.getGroupId(position);
        return !preGroup.equals(currGroup);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only group-start items get space above them; the others get none, so their dividers
        // overlap the row boundary.
        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        if (position != 0 && !isGroupHeader(position)) {
            outRect.top = 0;
        } else {
            outRect.top = headerHeight;
        }
    }

    // Sticky header of the first visible item
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // The cast requires a LinearLayoutManager; any other layout manager throws here.
        final int firstVisiblePosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // The bound excludes the last item because the header test below reads position + 1; with
        // 10 items, first visible 9 draws no sticky header.
        if (firstVisiblePosition > -1 && firstVisiblePosition < parent.getAdapter().getItemCount() - 1) {
            final RecyclerView.ViewHolder startViewHolder = parent.findViewHolderForAdapterPosition(firstVisiblePosition);
            final View visibleView = startViewHolder.itemView;

            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int top = parent.getPaddingTop();
            // By default the sticky header sits pinned at the top padding.
            int bottom = top + headerHeight;

            // When the next item starts a new group, the sticky header must slide up with the
            // first visible item so it does not cover the incoming header.
            final boolean flag = isGroupHeader(firstVisiblePosition + 1);
            if (flag) {
                //组头非第一条显示时
                final int bottomOfVisibleView = visibleView.getBottom();
                //考虑非第一条group时的移动
                if (bottomOfVisibleView < headerHeight) {
                    if (headerHeight <= visibleView.getHeight()) {
                        // Example: headerHeight 60, view height 100, bottom 40 gives top -20 and
                        // bottom 40, so the header moves up with the view's bottom edge.
                        top = bottomOfVisibleView - headerHeight;
                        bottom = bottomOfVisibleView;
                    } else {
                        // Example: headerHeight 60, view height 40 gives offset 20, so the header
                        // starts 20 px above the view's top and ends at its bottom.
                        final int offset = headerHeight - visibleView.getHeight();
                        top = visibleView.getTop() - offset;
                        bottom = visibleView.getBottom();
                    }
                }
            }
            c.drawRect(left, top, right, bottom, mPaint);

            final String title = mCallback.getGroupTitle(firstVisiblePosition);
            headerTextPaint.getTextBounds(title, 0, title.length(), textBounds);
            // The baseline uses integer division: headerHeight 60 and text height 30 give 30 / 3 *
            // 2 = 20, plus 30, so the baseline is 50 px below top.
            c.drawText(title, left + visibleView.getPaddingLeft() + textPadding, top + (headerHeight - textBounds.height()) / 3 * 2 + textBounds.height(), headerTextPaint);
        }
    }

    // Group headers and dividers of the visible children
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw runs beneath the item views, so each header fills the gap that getItemOffsets
        // reserved.
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);

            final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
            if (position != 0 && !isGroupHeader(position)) {
                //绘制普通Item分割线
                c.drawRect(left, view.getTop() - 1, right, view.getTop(), dividerPaint);
            } else {
                //绘制组头
                final float groupHeaderTop = view.getTop() - headerHeight;
                // The header spans the headerHeight strip directly above the group's first view.
                c.drawRect(left, groupHeaderTop, right, view.getTop(), mPaint);

                final String title = mCallback.getGroupTitle(position);
                headerTextPaint.getTextBounds(title, 0, title.length(), textBounds);
                float titleX = view.getPaddingLeft() + textPadding;
                // Same baseline formula as the sticky header, so the two headers line up when one
                // replaces the other.
                float titleY = groupHeaderTop + (headerHeight - textBounds.height()) / 3 * 2 + textBounds.height();
                c.drawText(mCallback.getGroupTitle(position), titleX, titleY, headerTextPaint);
            }
        }
    }

    /**
     * Consecutive positions in one group must return equal ids; the title is read only for
     * group-start and first-visible positions.
     */
    public interface GroupCallback {
        String getGroupId(int position);

        String getGroupTitle(int position);
    }
}
