// Stand-in for the UI kit's swipe list item click listener (Tuya SDK, not served).
package com.tuya.smart.uispecs.component.recyclerView.swipe;

import android.view.View;

public interface SwipeItemClickListener {
    void onItemClick(View itemView, int position);
}
