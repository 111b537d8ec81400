// Stand-in for the UI kit's drag-and-swipe list (Tuya SDK, not served): a RecyclerView whose rows
// are clicked and dragged through an ItemTouchHelper.
package com.tuya.smart.uispecs.component.recyclerView.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.uispecs.component.recyclerView.swipe.touch.OnItemMoveListener;
import com.tuya.smart.uispecs.component.recyclerView.swipe.touch.OnItemStateChangedListener;

public class SwipeMenuRecyclerView extends RecyclerView {
    private OnItemMoveListener moveListener;
    private OnItemStateChangedListener stateListener;
    private SwipeItemClickListener clickListener;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView rv, ViewHolder holder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public boolean onMove(RecyclerView rv, ViewHolder src, ViewHolder target) {
                return moveListener != null && moveListener.onItemMove(src, target);
            }

            @Override
            public void onSwiped(ViewHolder holder, int direction) {
                if (moveListener != null) moveListener.onItemDismiss(holder);
            }

            @Override
            public void onSelectedChanged(ViewHolder holder, int actionState) {
                super.onSelectedChanged(holder, actionState);
                if (stateListener != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) stateListener.onSelectedChanged(holder, actionState);
            }

            // a drag's end reaches the listener with the row that was dragged
            @Override
            public void clearView(RecyclerView rv, ViewHolder holder) {
                super.clearView(rv, holder);
                if (stateListener != null) stateListener.onSelectedChanged(holder, ItemTouchHelper.ACTION_STATE_IDLE);
            }
        }).attachToRecyclerView(this);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (view.hasOnClickListeners()) return;
                view.setOnClickListener(v -> {
                    int position = getChildAdapterPosition(v);
                    if (clickListener != null && position != NO_POSITION) clickListener.onItemClick(v, position);
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) { moveListener = listener; }

    public void setOnItemStateChangedListener(OnItemStateChangedListener listener) { stateListener = listener; }

    public void setSwipeItemClickListener(SwipeItemClickListener listener) { clickListener = listener; }
}
