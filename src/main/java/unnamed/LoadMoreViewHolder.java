/*
 * Holder for the list's load-more row, which has a heart image, loading text, a progress bubble
 * and a retry text. This holder handles every click on the loader view. It reports a click to the
 * callback as a retry_text click only when the retry text is visible, so a tap while that text is
 * hidden does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.elvovel.livestory.R;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final PurchaseCallback2 listener;
    public final TextView retryText;
    public final ImageView heartImage;
    public final TextView loadingText;
    public final ContentLoadingProgressBar loadingBubble;
    public final Context context;

    public LoadMoreViewHolder(View itemView,PurchaseCallback2 callback, FontManager typeFace) {
        super(itemView);
        context = itemView.getContext();
        this.listener = callback;

        heartImage = (ImageView) itemView.findViewById(R.id.heart_img);

        loadingText = (TextView) itemView.findViewById(R.id.loading_text);
        loadingBubble = (ContentLoadingProgressBar) itemView.findViewById(R.id.load_bubble);
        retryText = (TextView) itemView.findViewById(R.id.retry_text);
        View loaderView = itemView.findViewById(R.id.load_more_view);
        loadingText.setTypeface(typeFace.getCircularAirBold());
        retryText.setTypeface(typeFace.getCircularAirBold());
        loaderView.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if(retryText.getVisibility()== View.VISIBLE){
            if(listener!=null){
                // RecyclerView returns NO_POSITION (-1) while the holder is being removed, and
                // that value is passed on unchanged.
                int position = getAdapterPosition();
                listener.onItemClick(R.id.retry_text,position);
            }
        }
    }

}
