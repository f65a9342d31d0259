package com.elvovel.livestory.home.Discover.Model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.UserCard;

/**
 * Callbacks from the discover card adapter; positions are adapter positions, and nextImg and
 * prevImg return the image URL to show next.
 */
public interface AdapterCallback {
    void onSuperLike(int position, UserCard user);
    void onLike(int position, UserCard user);
    void onDislike(int position, UserCard user);
    String nextImg(int adapterPosition,UserCard pojo,int view);
    String prevImg(int adapterPosition, UserCard pojo,int view);
    void onDeleteAd(int adapterPosition, int bannerPosition,RecyclerView.b0 holder);
    void vibrate();
    void openUserDetails(int position,View view);
    void openChatScreen(UserItemPojo user);
    Boolean getIsMile();
}
