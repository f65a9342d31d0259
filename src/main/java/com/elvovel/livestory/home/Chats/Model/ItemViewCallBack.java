/*
 * Callback for a tap on a view inside a list row, reported with the row's position.
 */
package com.elvovel.livestory.home.Chats.Model;

import android.view.View;

public interface ItemViewCallBack {
     void onViewItemCallBack(View view,int position);
}
