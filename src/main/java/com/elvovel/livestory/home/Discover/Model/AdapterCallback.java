/*
 * Callback contract a card list calls into its host with: it reports like, super like and dislike
 * on a card holder, asks for the next or previous image URL, removes an ad row, triggers vibration
 * and opens details or chat screens.
 */
package com.elvovel.livestory.home.Discover.Model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.CardViewHolder;

public interface AdapterCallback {
    void onSuperLike(int position, CardViewHolder user);
    void onLike(int position, CardViewHolder user);
    void onDislike(int position, CardViewHolder user);
    String nextImg(int adapterPosition,CardViewHolder pojo,int view);
    String prevImg(int adapterPosition, CardViewHolder pojo,int view);
    void onDeleteAd(int adapterPosition, int bannerPosition,RecyclerView.ViewHolder holder);
    void vibrate();
    void openUserDetails(int position,View view);
    void openChatScreen(UserItemPojo user);
    Boolean getIsMile();
}
