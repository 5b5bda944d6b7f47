// Stands in for the DiscreteScrollView library's orientation helper.
package orientation;

import android.graphics.Point;

import com.yarolegovich.discretescrollview.DiscreteScrollLayoutManager;

public interface OrientationHelper {
    void shiftViewCenter(int direction, int shiftAmount, Point outCenter);

    boolean isViewVisible(Point viewCenter, int halfWidth, int halfHeight, int endBound, int extraSpace);

    boolean canScrollHorizontally();

    boolean canScrollVertically();

    boolean hasNewBecomeVisible(DiscreteScrollLayoutManager manager);

    void offsetChildren(int amount, RecyclerViewProxy proxy);

    void setCurrentViewCenter(Point recyclerCenter, int scrolled, Point outPoint);

    int getPendingDx(int pendingScroll);

    int getPendingDy(int pendingScroll);

    int getViewEnd(int width, int height);

    float getDistanceFromCenter(Point center, float viewCenterX, float viewCenterY);

    int getDistanceToChangeCurrent(int childWidth, int childHeight);

    int getFlingVelocity(int velocityX, int velocityY);
}
