/*
 * Binds a list of chat messages to a RecyclerView, picking one of twelve row layouts from each
 * item's string message code and whether the item is the user's own. Text rows copy their text on
 * long press, GIF and sticker rows load from URLs, and image and doodle rows show a blurred
 * thumbnail until the user confirms a download, then the saved file. A download is a Retrofit call
 * stored per message id so the row's cancel button can abort it; its body is written to external
 * storage on an AsyncTask while progress is posted to the bound holder on the UI thread. The item
 * list, the call map and one byte counter are shared by all of these paths.
 */
package com.elvovel.livestory.MqttChat.Adapters;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.material.snackbar.Snackbar;
import com.elvovel.livestory.AppController;
import com.elvovel.livestory.R;
import com.elvovel.livestory.ChatMessageScreen.ChatMessageActivity;
import com.elvovel.livestory.MqttChat.Activities.MediaHistory_FullScreenImage;
import com.elvovel.livestory.MqttChat.BlurTransformation.BlurTransformation;
import com.elvovel.livestory.MqttChat.DownloadFile.FileDownloadService;
import com.elvovel.livestory.MqttChat.DownloadFile.ServiceGenerator;
import com.elvovel.livestory.MqttChat.Giphy.GifPlayer;
import com.elvovel.livestory.MqttChat.ModelClasses.ChatMessageItem;
import com.elvovel.livestory.MqttChat.Utilities.LinkUtils;
import com.elvovel.livestory.MqttChat.Utilities.RingProgressBar;
import com.elvovel.livestory.MqttChat.ViewHolders.ViewHolderDoodleReceived;
import com.elvovel.livestory.MqttChat.ViewHolders.ViewHolderDoodleSent;
import com.elvovel.livestory.MqttChat.ViewHolders.ViewHolderGifReceived;
import com.elvovel.livestory.MqttChat.ViewHolders.ViewHolderGifSent;
import com.elvovel.livestory.MqttChat.ViewHolders.ViewHolderImageReceived;
import com.elvovel.livestory.MqttChat.ViewHolders.ViewHolderImageSent;
import com.elvovel.livestory.MqttChat.ViewHolders.ViewHolderLoading;
import com.elvovel.livestory.MqttChat.ViewHolders.ViewHolderMessageReceived;
import com.elvovel.livestory.MqttChat.ViewHolders.ViewHolderMessageSent;
import com.elvovel.livestory.MqttChat.ViewHolders.ViewHolderServerMessage;
import com.elvovel.livestory.MqttChat.ViewHolders.ViewHolderStickerReceived;
import com.elvovel.livestory.MqttChat.ViewHolders.ViewHolderStickerSent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.FontManager;
import unnamed.StringHelper;

/**
 * Expects its context to be a ChatMessageActivity: download callbacks, dialogs and permission
 * requests cast mContext to it, and the full-screen and GIF player transitions cast it to
 * Activity, so any other context fails with ClassCastException on the first such click.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder. Only their distinctness matters, and each id must build and bind the same
     * holder class in both switches, or the cast in onBindViewHolder throws.
     */
    private final int MESSAGERECEIVED = 0;

    private final int MESSAGESENT = 1;

    private final int IMAGERECEIVED = 2;

    private final int IMAGESENT = 3;

    private final int STICKERSRECEIVED = 12;

    private final int STICKERSSENT = 13;

    /**
     * Fallback id for every message code that getItemViewType does not match, for own and received
     * items alike; both switches reach its layout and binding through their default branches.
     */
    private final int SERVERMESSAGE = 14;

    private final int DOODLERECEIVED = 15;

    private final int DOODLESENT = 16;

    private final int GIFRECEIVED = 17;

    private final int GIFSENT = 18;

    /**
     * Id for the placeholder row; it has its own layout and holder, and its binding reads nothing
     * from the item at its position.
     */
    private final int LOADING = 19;

    /**
     * The caller's list, held by reference rather than copied, so items the caller adds or removes
     * appear once the RecyclerView is notified, and download callbacks change its items in place
     * from other threads.
     */
    private ArrayList<ChatMessageItem> mListData;

    /**
     * Message id to the Retrofit call most recently started for it by download; each cancel button
     * looks its item's id up here. A second download for the same id replaces the earlier entry,
     * so only the newest call can be cancelled.
     */
    private final HashMap<String,Object> map = new HashMap<>();

    private final Context mContext;

    /**
     * Display density truncated to an int, so 2.625 becomes 2 and 1.5 becomes 1; image rows
     * multiply their 150-unit box by it to get the pixel sizes passed to Glide's override.
     */
    private final int density;

    /**
     * Row background for unselected items; every media and text binding writes one of the two
     * colors so a recycled holder does not keep the previous item's highlight.
     */
    private final int transparentColor;

    /**
     * Row background for items whose isSelected flag is true.
     */
    private final int lightBlueColor;

    /**
     * Bytes written so far by writeResponseBodyToDisk. It is reset at the start of each call and
     * read later by progress Runnables on the UI thread, so it is a single counter for every
     * download that runs through this adapter.
     */
    private long fileSizeDownloaded;

    private Bitmap thumbnail;

    private final FontManager typeFaceManager;

    /**
     * Anchor view for every snackbar the adapter shows, from the busy-download notice to the
     * permission rationale and the save confirmation.
     */
    public final CoordinatorLayout root;

    /**
     * Keeps the caller's list, snackbar root and font manager, and resolves density and both row
     * colors once here so that binding each row only copies ints instead of looking up resources.
     */
    public ChatMessageAdapter(Context context, ArrayList<ChatMessageItem> listData, CoordinatorLayout root, FontManager typeFaceManager) {
        this.mListData = listData;
        this.mContext = context;
        this.root = root;
        this.typeFaceManager = typeFaceManager;

        this.density = (int) mContext.getResources().getDisplayMetrics().density;
        // Context.getColor resolves the color against the context's theme; the two results stay
        // fixed for the adapter's life.
        this.transparentColor = mContext.getColor(R.color.transparent);
        this.lightBlueColor = mContext.getColor(R.color.message_select);
    }

    @Override
    public int getItemCount() {
        // Reads the live list size on every call, so the count always matches the list the caller
        // holds.
        return mListData.size();
    }

    /**
     * Picks a view type from two keys: isSelf chooses the sent or received family and the string
     * code chooses the member. For example an own item with code "1" gives IMAGESENT (3), the same
     * code on a received item gives IMAGERECEIVED (2). The loading code is tested before isSelf,
     * so it wins for both families.
     */
    @Override
    public int getItemViewType(int position) {
         // Message types are string codes. Any code other than "0", "1", "6", "7", "8" or "99" is
         // a server message, for sent and received alike.
         String messageType = mListData.get(position).getMessageType();

         // "99" marks the loading row
         if(messageType.equals("99")) {
             return LOADING;
         }

        // Own items: code "7" returns DOODLESENT (16), which onCreateViewHolder turns into the
        // message_doodle_sent layout and onBindViewHolder into configureViewHolderDoodleSent.
        if(mListData.get(position).isSelf()) {
            if(messageType.equals("0")) {
                return MESSAGESENT;
            }
            else if(messageType.equals("1")) {
                return IMAGESENT;
            }
            else if(messageType.equals("6")) {
                return STICKERSSENT;
            }
            else if(messageType.equals("7")) {
                return DOODLESENT;
            }else if(messageType.equals("8")) {
                return GIFSENT;
            }else {
                return SERVERMESSAGE;
            }
        }else {
            // Received items mirror the branch above, e.g. code "8" gives GIFRECEIVED (17) and any
            // unmatched code such as "5" gives SERVERMESSAGE (14).
            if(messageType.equals("0")) {
                return MESSAGERECEIVED;
            }
            else if(messageType.equals("1")) {
                return IMAGERECEIVED;
            }
            else if(messageType.equals("6")) {
                return STICKERSRECEIVED;
            }
            else if(messageType.equals("7")) {
                return DOODLERECEIVED;
            }else if(messageType.equals("8")) {
                return GIFRECEIVED;
            }else {
                return SERVERMESSAGE;
            }
        }
    }

    /**
     * Dispatches on the holder's own view type rather than recomputing it from the list, so every
     * cast below depends on onCreateViewHolder having built the matching holder class for that id.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case DOODLERECEIVED:
                configureViewHolderDoodleReceived((ViewHolderDoodleReceived) holder, position);
                break;
            case DOODLESENT:
                configureViewHolderDoodleSent((ViewHolderDoodleSent) holder, position);
                break;
            case GIFSENT:
                configureViewHolderGifSent((ViewHolderGifSent) holder, position);
                break;
            case LOADING:
                configureViewHolderLoading((ViewHolderLoading) holder, position);
                break;
            case GIFRECEIVED:
                configureViewHolderGifReceived((ViewHolderGifReceived) holder, position);
                break;
            case MESSAGERECEIVED:
                configureViewHolderMessageReceived((ViewHolderMessageReceived) holder, position);
                break;
            case MESSAGESENT:
                configureViewHolderMessageSent((ViewHolderMessageSent) holder, position);
                break;
            case IMAGERECEIVED:
                configureViewHolderImageReceived((ViewHolderImageReceived) holder, position);
                break;
            case IMAGESENT:
                configureViewHolderImageSent((ViewHolderImageSent) holder, position);
                break;
            case STICKERSRECEIVED:
                configureViewHolderStickerReceived((ViewHolderStickerReceived) holder, position);
                break;
            case STICKERSSENT:
                configureViewHolderStickersSent((ViewHolderStickerSent) holder, position);
                break;
            // SERVERMESSAGE and any id without its own case land here, so a new view type added to
            // getItemViewType without a case in both switches would be cast to
            // ViewHolderServerMessage and fail.
            default:
                configureViewHolderServerMessage((ViewHolderServerMessage) holder, position);
        }
    }


    /**
     * Nothing is done when a holder is recycled; the next bind overwrites its images, click
     * listeners and visibilities.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {

    }

    /**
     * Inflates one layout per view type with attachToRoot false, since RecyclerView attaches the
     * view itself; passing the parent still lets the layout's params be resolved against it.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case DOODLERECEIVED:
                View viewDoodleR = inflater.inflate(R.layout.message_doodle_received, parent, false);
                holder = new ViewHolderDoodleReceived(viewDoodleR);
                break;
            case DOODLESENT:
                View viewDoodleS = inflater.inflate(R.layout.message_doodle_sent, parent, false);
                holder = new ViewHolderDoodleSent(viewDoodleS);
                break;
            case GIFRECEIVED:
                View viewGifImageR = inflater.inflate(R.layout.message_gif_received, parent, false);
                holder = new ViewHolderGifReceived(viewGifImageR);
                break;
            case GIFSENT:
                View viewOwnGifImageS = inflater.inflate(R.layout.message_gif_sent, parent, false);
                holder = new ViewHolderGifSent(viewOwnGifImageS);
                break;
            case MESSAGERECEIVED:
                View viewMessageR = inflater.inflate(R.layout.message_text_received, parent, false);
                holder = new ViewHolderMessageReceived(viewMessageR);
                break;
            case MESSAGESENT:
                View viewMessageS = inflater.inflate(R.layout.message_text_sent, parent, false);
                holder = new ViewHolderMessageSent(viewMessageS);
                break;
            case IMAGERECEIVED:
                View viewImageR = inflater.inflate(R.layout.message_image_received, parent, false);
                holder = new ViewHolderImageReceived(viewImageR);
                break;
            case IMAGESENT:
                View viewImageS = inflater.inflate(R.layout.message_image_sent, parent, false);
                holder = new ViewHolderImageSent(viewImageS);
                break;
            case STICKERSRECEIVED:
                View viewStickersR = inflater.inflate(R.layout.message_sticker_received, parent, false);
                holder = new ViewHolderStickerReceived(viewStickersR);
                break;
            case STICKERSSENT:
                View viewStickersS = inflater.inflate(R.layout.message_sticker_sent, parent, false);
                holder = new ViewHolderStickerSent(viewStickersS);
                break;
            case LOADING:
                View viewLoading = inflater.inflate(R.layout.loading_item,parent,false);
                holder = new ViewHolderLoading(viewLoading);
                break;
            // SERVERMESSAGE and any other unmatched id share the server-message layout.
            default:
                View viewServer = inflater.inflate(R.layout.servermessage, parent, false);
                holder = new ViewHolderServerMessage(viewServer);
        }
        return holder;
    }

    /**
     * Binds a received doodle in one of two states chosen by getDownloadStatus. Status 1 loads the
     * saved file from getImagePath if read permission is granted; any other value shows a blurred
     * thumbnail with a tap-to-download flow. The selection background is applied last in both
     * states.
     */
    private void configureViewHolderDoodleReceived(final ViewHolderDoodleReceived holder, int position) {
        final ChatMessageItem item = mListData.get(position);
        // A null item skips the whole bind, leaving the recycled holder as its previous item left
        // it.
        if (item != null) {
            // Reset on every bind because a recycled holder may still show the error text from
            // another item; the error branches below turn it back on.
            holder.fnf.setVisibility(View.GONE);

            // The lambda captures this item, so it cancels only the call that download stored
            // under this message id; with no stored call the tap does nothing.
            holder.cancel.setOnClickListener(view -> {

                Call<ResponseBody> theCall = (Call<ResponseBody>) map.get(item.getMessageId());
                if (theCall != null)
                    theCall.cancel();
            });
            try {

                // Status 1 is what download sets once the file has been written, together with the
                // new image path.
                if (item.getDownloadStatus() == 1) {

                    // The downloaded state hides both progress bars, the download icon and the
                    // cancel button, since none apply to a file already on disk.
                    holder.progressBar2.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.download.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);

                    // Loading the saved file needs READ_EXTERNAL_STORAGE; without it the else
                    // branch shows a placeholder with string_211 and a link to the app's settings.
                    if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){

                        try {
                            // Both callbacks return false so Glide still places the result, or its
                            // error handling, into the view; on success the white background goes
                            // behind the drawable.
                            RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource,
                                                               Object model,
                                                               Target<Drawable> target,
                                                               DataSource dataSource,
                                                               boolean isFirstResource) {

                                    holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));

                                    return false;
                                }
                            };

                            try {

                                // DiskCacheStrategy.NONE stops Glide from writing its own disk
                                // copy of the source, so each bind decodes from the path again;
                                // the cross-fade runs when the image replaces the placeholder.
                                Glide.with(mContext)
                                        .load(item.getImagePath())
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .placeholder(R.drawable.home_grid_view_image_icon)
                                        .listener(requestListener)
                                        .into(holder.imageView);

                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                            // Tapping opens the full-screen viewer on the same path; the shared
                            // element name "image" ties this view to the viewer's transition, and
                            // the cast needs mContext to be an Activity.
                            holder.imageView.setOnClickListener(view -> {
                                Intent intent = new Intent(mContext, MediaHistory_FullScreenImage.class);
                                intent.putExtra("imagePath", item.getImagePath());
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                ActivityOptionsCompat options = ActivityOptionsCompat.
                                        makeSceneTransitionAnimation((Activity)mContext,
                                                holder.imageView,
                                                "image");
                                mContext.startActivity(intent, options.toBundle());

                            });
                        }catch (Exception e){

                            // Any exception above ends in the same placeholder as the
                            // no-permission branch, except that fnf keeps whatever text it already
                            // holds and the click listener is left as set before the failure.
                            Glide.with(mContext).clear(holder.imageView);
                            holder.imageView.setImageDrawable(mContext.getDrawable(R.drawable.chat_white_circle));
                            holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));
                            holder.fnf.setVisibility(View.VISIBLE);

                        }
                    } else {

                        // Clearing first cancels any pending Glide load into this view, so a
                        // request from an earlier binding cannot finish later and overwrite the
                        // placeholder.
                        Glide.with(mContext).clear(holder.imageView);
                        holder.imageView.setImageDrawable(mContext.getDrawable(R.drawable.chat_white_circle));
                        holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));
                        holder.fnf.setVisibility(View.VISIBLE);
                        holder.fnf.setText(R.string.string_211);

                        // Tapping opens this app's system details page, where the user can grant
                        // storage access; the package name comes from the running context.
                        holder.imageView.setOnClickListener(view -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                            intent.setData(uri);
                            mContext.startActivity(intent);
                        });
                    }
                } else {
                    // Not yet downloaded: isDownloading, set just before download starts and
                    // cleared in its callbacks, picks between the cancel button with the
                    // indeterminate progressBar2 and the plain download icon.
                    if (item.isDownloading()) {
                        holder.cancel.setVisibility(View.VISIBLE);
                        holder.download.setVisibility(View.GONE);
                        holder.progressBar2.setVisibility(View.VISIBLE);
                        holder.progressBar.setVisibility(View.GONE);
                    } else {
                        holder.download.setVisibility(View.VISIBLE);
                        holder.progressBar2.setVisibility(View.GONE);
                        holder.progressBar.setVisibility(View.GONE);
                        holder.cancel.setVisibility(View.GONE);
                    }
                    try {

                        RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource,
                                                           Object model,
                                                           Target<Drawable> target,
                                                           DataSource dataSource,
                                                           boolean isFirstResource) {

                                holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));

                                return false;
                            }
                        };

                        // The thumbnail is cropped, then blurred, in that order, so the blur works
                        // on the cropped bitmap; this is the preview shown until the full image is
                        // saved.
                        Glide.with(mContext)
                                .load(item.getThumbnailPath())
                                .transform(new CenterCrop(), new BlurTransformation(mContext))
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.home_grid_view_image_icon)
                                .listener(requestListener)
                                .into(holder.imageView);

                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // The click rereads isDownloading at tap time rather than bind time, so
                    // tapping while a download runs only shows the string_38 snackbar.
                    holder.imageView.setOnClickListener(view -> {

                        if (!item.isDownloading()) {
                            // Writing the file needs WRITE_EXTERNAL_STORAGE; without it
                            // requestStorageAccessPermission asks for it with request code 21 and
                            // no dialog is shown.
                            if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){

                                // Theme id 0 makes the builder use the alertDialogTheme attribute
                                // of the context's theme.
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext,0);
                                builder.setTitle(R.string.string_393);

                                // The message joins string_506, a space, the item's size value and
                                // " ?", so the user sees the size before confirming.
                                String dialogMessage = mContext.getString(R.string.string_506) + " " + item.getSize() + " ?";
                                builder.setMessage(dialogMessage);

                                // Confirming sets isDownloading and posts a full redraw before
                                // download runs, so the row switches to the cancel state while the
                                // request is still being set up.
                                builder.setPositiveButton(R.string.string_580, (dialogInterface, i) -> {

                                    // The receiver uid and message id are joined with no
                                    // separator, so "u1" and "m9" give "<external storage>/LiveStory/chat/u1m9.jpg".
                                    String storagePath = Environment.getExternalStorageDirectory().getPath() + "/LiveStory/chat/" + item.getReceiverUid() + item.getMessageId() + ".jpg";

                                    // The receiver's document id is passed to download, which
                                    // hands it to the database update after the file is saved.
                                    String docId = AppController.getInstance().findDocumentIdOfReceiver(item.getReceiverUid(),"");

                                    item.setDownloading(true);
                                    ((ChatMessageActivity) mContext).runOnUiThread(this::notifyDataSetChanged);

                                    download(item.getImagePath(), item.getThumbnailPath(), storagePath, docId, item, holder);

                                    // The dialog's context wraps its Activity; unwrapping it lets
                                    // the check below skip dismiss when that Activity is finishing
                                    // or destroyed, where dismissing a dialog can throw.
                                    Context context = ((ContextWrapper) ((Dialog) dialogInterface)
                                            .getContext()).getBaseContext();
                                    if (context instanceof Activity) {
                                        if (!((Activity) context).isFinishing()
                                                && !((Activity) context).isDestroyed()) {
                                            dialogInterface.dismiss();
                                        }
                                    } else {
                                        try {
                                            dialogInterface.dismiss();
                                        } catch (final IllegalArgumentException e) {
                                            e.printStackTrace();
                                        } catch (final Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                // The negative button only closes the dialog; no flag or file is
                                // touched.
                                builder.setNegativeButton(R.string.string_591, (dialogInterface, i) -> dialogInterface.dismiss());

                                final AlertDialog dialog = builder.create();
                                // Button colors are set in the show listener because getButton
                                // returns the dialog's buttons only once the dialog has been built
                                // and shown.
                                dialog.setOnShowListener(dialogInterface -> {
                                    Button pb = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                    pb.setTextColor(mContext.getResources().getColor(R.color.datum));
                                    Button nb = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                    nb.setTextColor(mContext.getResources().getColor(R.color.datum));
                                });
                                dialog.show();
                            } else requestStorageAccessPermission("image",0);
                        } else ((TextView) StringHelper.showSnackbar(root,R.string.string_38,Snackbar.LENGTH_SHORT, R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                    });
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            // Selected rows get the light blue background; the else branch restores transparency
            // because holders are reused across items.
            if (item.isSelected()) {
                holder.messageRoot.setBackgroundColor(lightBlueColor);
            } else {
                holder.messageRoot.setBackgroundColor(transparentColor);
            }
        }
    }

    /**
     * Binds an own doodle much like the received variant, with two differences: a downloaded item
     * with a null image path is shown from its URL through setImageURI, and the blurred preview is
     * built through RequestOptions with a MultiTransformation.
     */
    private void configureViewHolderDoodleSent(final ViewHolderDoodleSent holder, int position) {
        final ChatMessageItem item = mListData.get(position);
        if (item != null) {
            holder.fnf.setVisibility(View.GONE);

            // Same cancel lookup as the other media rows: the stored call for this message id is
            // cancelled, which makes download's onFailure clear the flag.
            holder.cancel.setOnClickListener(view -> {

                Call<ResponseBody> theCall = (Call<ResponseBody>) map.get(item.getMessageId());
                if (theCall != null)
                    theCall.cancel();
            });

            if (item.getDownloadStatus() == 1) {

                // A status of 1 with no local path skips Glide and the permission check entirely
                // and hands getImageUrl's value to setImageURI.
                if (item.getImagePath() != null) {
                    try {
                        holder.progressBar2.setVisibility(View.GONE);
                        holder.progressBar.setVisibility(View.GONE);
                        holder.download.setVisibility(View.GONE);
                        holder.cancel.setVisibility(View.GONE);

                        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){

                            try {
                                RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource,
                                                                   Object model,
                                                                   Target<Drawable> target,
                                                                   DataSource dataSource,
                                                                   boolean isFirstResource) {

                                        holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));

                                        return false;
                                    }
                                };

                                // Loaded with centerCrop and no cross-fade, unlike the received
                                // doodle; the listener still sets the white background on success.
                                Glide.with(mContext)
                                        .load(item.getImagePath())
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .centerCrop()
                                        .placeholder(R.drawable.home_grid_view_image_icon)
                                        .listener(requestListener)
                                        .into(holder.imageView);

                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                            // Opens the same full-screen viewer as the received rows, keyed by the
                            // saved path.
                            holder.imageView.setOnClickListener(view -> {
                                Intent intent = new Intent(mContext, MediaHistory_FullScreenImage.class);
                                intent.putExtra("imagePath", item.getImagePath());
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                ActivityOptionsCompat options = ActivityOptionsCompat.
                                        makeSceneTransitionAnimation((Activity)mContext,
                                                holder.imageView,
                                                "image");
                                mContext.startActivity(intent, options.toBundle());

                            });
                        } else{

                            // Without read permission the row shows string_211 and the white
                            // placeholder, and the tap goes to app settings instead of the viewer.
                            holder.fnf.setVisibility(View.VISIBLE);
                            holder.fnf.setText(R.string.string_211);
                            Glide.with(mContext).clear(holder.imageView);
                            holder.imageView.setImageDrawable(mContext.getDrawable(R.drawable.chat_white_circle));
                            holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));
                            holder.imageView.setOnClickListener(view -> {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                                intent.setData(uri);
                                mContext.startActivity(intent);
                            });
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (Exception e){

                        // Any exception other than OutOfMemoryError ends in the white placeholder
                        // with fnf shown; an OutOfMemoryError is only logged and leaves the view
                        // as it was.
                        holder.fnf.setVisibility(View.VISIBLE);
                            Glide.with(mContext).clear(holder.imageView);
                            holder.imageView.setImageDrawable(mContext.getDrawable(R.drawable.chat_white_circle));
                            holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));
                    }
                } else {
                    holder.imageView.setImageURI(item.getImageUrl());
                }
            } else {
                // Same control states as the received doodle: cancel with indeterminate progress
                // while downloading, the download icon otherwise.
                if (item.isDownloading()) {
                    holder.cancel.setVisibility(View.VISIBLE);
                    holder.download.setVisibility(View.GONE);
                    holder.progressBar2.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                } else {
                    holder.download.setVisibility(View.VISIBLE);
                    holder.progressBar2.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);
                }
                try {
                    RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {

                            holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));

                            return false;
                        }
                    };

                    RequestOptions requestOptions = new RequestOptions();
                    // The array feeds MultiTransformation, which applies CenterCrop and then
                    // BlurTransformation, giving the same preview as the two-argument transform
                    // call in the received variant.
                    Transformation[] transformations = {new CenterCrop(), new BlurTransformation(mContext)};

                    Glide.with(mContext)
                            .load(item.getThumbnailPath())
                            .apply(requestOptions.transform(new MultiTransformation<Bitmap>(transformations)))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.home_grid_view_image_icon)
                            .listener(requestListener)
                            .into(holder.imageView);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Tap-to-download flow shared with the received doodle: busy check, write
                // permission check, confirm dialog showing the size.
                holder.imageView.setOnClickListener(view -> {

                    if (!item.isDownloading()) {
                        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){

                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext,0);
                            builder.setTitle(R.string.string_393);

                            String dialogMessage = mContext.getString(R.string.string_506) + " " + item.getSize() + " ?";
                            builder.setMessage(dialogMessage);

                            builder.setPositiveButton(R.string.string_580, (dialogInterface, i) -> {

                                // One receiver uid and message id always give the same file name,
                                // so a repeated download of the same message writes over the
                                // earlier file.
                                String storagePath = Environment.getExternalStorageDirectory().getPath() + "/LiveStory/chat/" + item.getReceiverUid() + item.getMessageId() + ".jpg";

                                String docId = AppController.getInstance().findDocumentIdOfReceiver(item.getReceiverUid(),"");

                                item.setDownloading(true);
                                ((ChatMessageActivity) mContext).runOnUiThread(this::notifyDataSetChanged);

                                // The holder passed here is the one bound now; if it is later
                                // rebound, the progress code checks the message id at its current
                                // adapter position before showing the ring.
                                download(item.getImagePath(), item.getThumbnailPath(), storagePath, docId, item, holder);

                                Context context = ((ContextWrapper) ((Dialog) dialogInterface)
                                        .getContext()).getBaseContext();
                                // Dismisses only while the owning Activity is alive; for any other
                                // base context the dismiss runs inside a try that logs failures.
                                if (context instanceof Activity) {
                                    if (!((Activity) context).isFinishing()
                                            && !((Activity) context).isDestroyed()) {
                                        dialogInterface.dismiss();
                                    }
                                } else {
                                    try {
                                        dialogInterface.dismiss();
                                    } catch (final IllegalArgumentException e) {
                                        e.printStackTrace();
                                    } catch (final Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            builder.setNegativeButton(R.string.string_591, (dialogInterface, i) -> dialogInterface.dismiss());


                            final AlertDialog dialog = builder.create();
                            dialog.setOnShowListener(dialogInterface -> {
                                Button pb = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                pb.setTextColor(mContext.getResources().getColor(R.color.datum));
                                Button nb = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                nb.setTextColor(mContext.getResources().getColor(R.color.datum));
                            });
                            dialog.show();
                        } else requestStorageAccessPermission("image",0);
                    } else ((TextView) StringHelper.showSnackbar(root,R.string.string_38,Snackbar.LENGTH_SHORT, R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                });
            }

            // Selection highlight, reapplied on every bind like in the other rows.
            if (item.isSelected()) {
                holder.messageRoot.setBackgroundColor(lightBlueColor);
            } else {
                holder.messageRoot.setBackgroundColor(transparentColor);
            }
        }
    }

    /**
     * Loads the same GIF URL twice: asBitmap gives a still image in gifStillImage and asGif gives
     * an animated drawable in gifImage. Tapping the still makes the animated view visible; tapping
     * that opens GifPlayer and hides it again, so the row shows the still when the user comes
     * back.
     */
    private void configureViewHolderGifReceived(final ViewHolderGifReceived holder, int position) {
        final ChatMessageItem item = mListData.get(position);

        if (item != null) {

            try {

                // asBitmap decodes a single frame, so this view gets a still picture of the GIF
                // with the grid placeholder shown while loading.
                Glide.with(mContext)
                        .asBitmap()
                        .load(item.getGifUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.home_grid_view_image_icon)
                        .into(holder.gifStillImage);

                // The animated copy is loaded on every bind whether or not gifImage is visible, so
                // it can appear at once when the still is tapped.
                Glide.with(mContext)
                        .asGif()
                        .load(item.getGifUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.gifImage);
            } catch (OutOfMemoryError e) {
                // OutOfMemoryError, IllegalArgumentException and NullPointerException from either
                // load are only logged; the rest of the bind still runs.
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                // The still view's tap only changes visibility; no new load starts.
                holder.gifStillImage.setOnClickListener(view -> holder.gifImage.setVisibility(View.VISIBLE));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The shared element name "image" animates gifImage into the player; the view is
                // hidden right after startActivity, so on return the row shows the still again.
                holder.gifImage.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, GifPlayer.class);
                    intent.putExtra("gifUrl", item.getGifUrl());
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation((Activity)mContext,
                                    holder.gifImage,
                                    "image");
                    mContext.startActivity(intent, options.toBundle());

                    holder.gifImage.setVisibility(View.GONE);

                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Selection highlight applied after the loads so it runs even when a load threw.
            if (item.isSelected()) {
                holder.messageRoot.setBackgroundColor(lightBlueColor);
            } else {
                holder.messageRoot.setBackgroundColor(transparentColor);
            }
        }
    }

    /**
     * Same two-load flow as the received GIF, with stillGifImage as the still view and gifImage as
     * the animated one.
     */
    private void configureViewHolderGifSent(final ViewHolderGifSent holder, int position) {
        final ChatMessageItem item = mListData.get(position);
        if (item != null) {
            try {

                Glide.with(mContext)
                        .asBitmap()
                        .load(item.getGifUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.home_grid_view_image_icon)
                        .into(holder.stillGifImage);

                Glide.with(mContext)
                        .asGif()
                        .load(item.getGifUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.gifImage);

            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                // Revealing the animated view is the only effect of tapping the still.
                holder.stillGifImage.setOnClickListener(view -> holder.gifImage.setVisibility(View.VISIBLE));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Opens GifPlayer with the GIF URL under the "gifUrl" extra, then hides gifImage
                // as in the received variant.
                holder.gifImage.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, GifPlayer.class);
                    intent.putExtra("gifUrl", item.getGifUrl());
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation((Activity)mContext,
                                    holder.gifImage,
                                    "image");
                    mContext.startActivity(intent, options.toBundle());

                    holder.gifImage.setVisibility(View.GONE);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Selection highlight, as for the other rows.
            if (item.isSelected()) {
                holder.messageRoot.setBackgroundColor(lightBlueColor);
            } else {
                holder.messageRoot.setBackgroundColor(transparentColor);
            }
        }
    }

    /**
     * Ignores the position and the item; binding the loading row only calls start on its slack
     * view, and does so each time the row is bound.
     */
    private void configureViewHolderLoading(final ViewHolderLoading holder,int position) {
        holder.slack.start();
    }

    /**
     * Sets the text, runs LinkUtils.autoLink on the view with a null second argument, and makes a
     * long press copy the text through copyReceivedMessage.
     */
    private void configureViewHolderMessageReceived(final ViewHolderMessageReceived holder, final int position) {
        final ChatMessageItem item = mListData.get(position);

        if (item != null) {

            try {
                holder.message.setText(item.getTextMessage());
                // autoLink runs after setText so it acts on this item's text rather than on the
                // text a recycled holder showed before.
                LinkUtils.autoLink(holder.message,null);

                // The lambda returns what copyReceivedMessage returns, which is always true, so
                // the long press counts as consumed.
                holder.message.setOnLongClickListener(view -> copyReceivedMessage(item, view));
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            // Only OutOfMemoryError is caught above, so the highlight is still applied after a
            // failed text set of that kind.
            if (item.isSelected()) {
                holder.messageRoot.setBackgroundColor(lightBlueColor);
            } else {
                holder.messageRoot.setBackgroundColor(transparentColor);
            }
        }
    }

    /**
     * Same binding as the received text row, except that the long press copies through
     * copySentMessage.
     */
    private void configureViewHolderMessageSent(final ViewHolderMessageSent holder, final int position) {
        final ChatMessageItem item = mListData.get(position);
        if (item != null) {

            try {
                holder.message.setText(item.getTextMessage());
                // Links are handled after the text is set, the same way as for received text.
                LinkUtils.autoLink(holder.message,null);
                holder.message.setOnLongClickListener(view -> copySentMessage(item, view));
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            if (item.isSelected()) {
                holder.messageRoot.setBackgroundColor(lightBlueColor);
            } else {
                holder.messageRoot.setBackgroundColor(transparentColor);
            }
        }
    }

    /**
     * Sets the server text and toggles the gap view: visible for the top row or for any text
     * containing "created", hidden otherwise. The selection flag is not read for these rows.
     */
    private void configureViewHolderServerMessage(final ViewHolderServerMessage holder, final int position) {
        final ChatMessageItem item = mListData.get(position);

        if (item != null) {
            try {
                // getAdapterPosition is the holder's current position, so 0 means the top row;
                // contains is case-sensitive, so "Group created" matches and "Created" does not.
                if(item.getTextMessage().contains("created") || holder.getAdapterPosition()==0)
                    holder.gap.setVisibility(View.VISIBLE);
                else
                    holder.gap.setVisibility(View.GONE);
            } catch (Exception e) {
                // On failure, such as a null text making contains throw, gap keeps the visibility
                // from the holder's previous binding.
                e.printStackTrace();
            }

            // Runs outside the try, so the text is set even when choosing the gap visibility
            // failed.
            holder.serverupdate.setText(item.getTextMessage());
        }
    }

    /**
     * Binds a received image like the received doodle, but sizes it by the file's aspect ratio:
     * width 150 times density, height from a bounds-only decode, capped at 150 times density. The
     * same sizing is used for the blurred thumbnail before download.
     */
    private void configureViewHolderImageReceived(final ViewHolderImageReceived holder, int position) {
        final ChatMessageItem item = mListData.get(position);
        if (item != null) {
            // Cleared each bind; set visible only by the error and no-permission paths below.
            holder.fnf.setVisibility(View.GONE);

            // Cancel looks up the running call by message id; download's onFailure then clears the
            // flag and redraws.
            holder.cancel.setOnClickListener(view -> {

                Call<ResponseBody> theCall = (Call<ResponseBody>) map.get(item.getMessageId());
                if (theCall != null)
                    theCall.cancel();
            });

            try {

                // Status 1 shows the saved file; anything else shows the blurred thumbnail and the
                // download controls.
                if (item.getDownloadStatus() == 1) {

                    holder.progressBar2.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.download.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);

                    if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){

                        try {
                            // Default height, kept when the width is unknown or the scaled height
                            // would exceed 150.
                            int height = 150;

                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight
                            // without allocating a bitmap, so measuring costs no image memory.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(item.getImagePath(), options);
                            int imageHeight = options.outHeight;
                            int imageWidth = options.outWidth;

                            // scale to a 150 wide box, never taller than 150
                            if(imageWidth!= 0) {
                                // Example: a 1200x800 file gives 800*150/1200 = 100, so with
                                // density 2 the override is 300x200; a 600x1800 file gives 450,
                                // which fails the cap and keeps 150. Integer division truncates,
                                // so 1000x333 gives 49.
                                int newHeight = imageHeight*150/imageWidth;

                                if (newHeight<=150)
                                    height = newHeight;
                            }

                            RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource,
                                                               Object model,
                                                               Target<Drawable> target,
                                                               DataSource dataSource,
                                                               boolean isFirstResource) {

                                    holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));

                                    return false;
                                }
                            };

                            try {

                                // override asks Glide for a drawable of exactly these pixel sizes
                                // and centerCrop fills it, so the row's image size follows the
                                // computed ratio rather than the file's size.
                                Glide.with(mContext)
                                        .load(item.getImagePath())
                                        .override(density*150,height*density)
                                        .transition(DrawableTransitionOptions.withCrossFade())
                                        .centerCrop()
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .placeholder(R.drawable.home_grid_view_image_icon)
                                        .listener(requestListener)
                                        .into(holder.imageView);

                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                            // Tapping opens the full-screen viewer with the saved path and the
                            // shared "image" transition.
                            holder.imageView.setOnClickListener(view -> {
                                Intent intent = new Intent(mContext, MediaHistory_FullScreenImage.class);
                                intent.putExtra("imagePath", item.getImagePath());
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                ActivityOptionsCompat options1 = ActivityOptionsCompat.
                                        makeSceneTransitionAnimation((Activity)mContext,
                                                holder.imageView,
                                                "image");
                                mContext.startActivity(intent, options1.toBundle());
                            });
                        }catch (Exception e){

                            // A failure in measuring or loading ends in the white placeholder with
                            // fnf visible, keeping fnf's current text.
                            Glide.with(mContext).clear(holder.imageView);
                            holder.imageView.setImageDrawable(mContext.getDrawable(R.drawable.chat_white_circle));
                            holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));
                            holder.fnf.setVisibility(View.VISIBLE);

                        }
                    } else {

                        // No read permission: clear any pending load, show the placeholder with
                        // string_211, and send taps to app settings.
                        Glide.with(mContext).clear(holder.imageView);
                        holder.imageView.setImageDrawable(mContext.getDrawable(R.drawable.chat_white_circle));
                        holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));
                        holder.fnf.setVisibility(View.VISIBLE);
                        holder.fnf.setText(R.string.string_211);

                        holder.imageView.setOnClickListener(view -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                            intent.setData(uri);
                            mContext.startActivity(intent);
                        });
                    }
                } else {
                    // Download controls reflect isDownloading at bind time; notifyDataSetChanged
                    // calls from download rebind the row when it changes.
                    if (item.isDownloading()) {
                        holder.cancel.setVisibility(View.VISIBLE);
                        holder.download.setVisibility(View.GONE);
                        holder.progressBar2.setVisibility(View.VISIBLE);
                        holder.progressBar.setVisibility(View.GONE);
                    } else {
                        holder.download.setVisibility(View.VISIBLE);
                        holder.progressBar2.setVisibility(View.GONE);
                        holder.progressBar.setVisibility(View.GONE);
                        holder.cancel.setVisibility(View.GONE);
                    }
                    try {
                        // The preview is measured from the thumbnail file, so it gets the
                        // thumbnail's proportions under the same 150 cap.
                        int height = 150;

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        // A path that cannot be decoded leaves the bounds unusable, and the checks
                        // below fall back to a height of 150 when the width is 0.
                        BitmapFactory.decodeFile(item.getThumbnailPath(), options);
                        int imageHeight = options.outHeight;
                        int imageWidth = options.outWidth;

                        if(imageWidth!= 0) {
                            int newHeight = imageHeight*150/imageWidth;

                            if (newHeight<=150)
                                height = newHeight;
                        }

                        RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource,
                                                           Object model,
                                                           Target<Drawable> target,
                                                           DataSource dataSource,
                                                           boolean isFirstResource) {

                                holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));

                                return false;
                            }
                        };

                        // Crop, blur and the override together give a preview of the same size the
                        // full image gets when its ratio matches the thumbnail's.
                        Glide.with(mContext)
                                .load(item.getThumbnailPath())
                                .transform(new CenterCrop(), new BlurTransformation(mContext))
                                .override(density*150,density*height)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.home_grid_view_image_icon)
                                .listener(requestListener)
                                .into(holder.imageView);

                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // The download tap flow: a running download shows string_38, missing write
                    // permission asks for it, otherwise a dialog asks to confirm with the size.
                    holder.imageView.setOnClickListener(view -> {

                        if (!item.isDownloading()) {
                            if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){

                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext,0);
                                builder.setTitle(R.string.string_393);

                                String dialogMessage = mContext.getString(R.string.string_506) + " " + item.getSize() + " ?";
                                builder.setMessage(dialogMessage);

                                builder.setPositiveButton(R.string.string_580, (dialogInterface, i) -> {

                                    // The file goes into the chat folder under the receiver uid
                                    // joined to the message id, with a .jpg suffix regardless of
                                    // the content.
                                    String storagePath = Environment.getExternalStorageDirectory().getPath() + "/LiveStory/chat/" + item.getReceiverUid() + item.getMessageId() + ".jpg";

                                    String docId = AppController.getInstance().findDocumentIdOfReceiver(item.getReceiverUid(),"");

                                    // The flag is set before download so that a second tap during
                                    // the request hits the busy branch instead of starting another
                                    // call.
                                    item.setDownloading(true);
                                    ((ChatMessageActivity) mContext).runOnUiThread(this::notifyDataSetChanged);

                                    // The thumbnail path is passed so download can delete that
                                    // file once the full image is written.
                                    download(item.getImagePath(), item.getThumbnailPath(), storagePath, docId, item, holder);

                                    Context context = ((ContextWrapper) ((Dialog) dialogInterface)
                                            .getContext()).getBaseContext();
                                    if (context instanceof Activity) {
                                        if (!((Activity) context).isFinishing()
                                                && !((Activity) context).isDestroyed()) {
                                            dialogInterface.dismiss();
                                        }
                                    } else {
                                        try {
                                            dialogInterface.dismiss();
                                        } catch (final IllegalArgumentException e) {
                                            e.printStackTrace();
                                        } catch (final Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                // The negative button only closes the dialog.
                                builder.setNegativeButton(R.string.string_591, (dialogInterface, i) -> dialogInterface.dismiss());
                                final AlertDialog dialog = builder.create();
                                dialog.setOnShowListener(dialogInterface -> {
                                    Button pb = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                    pb.setTextColor(mContext.getResources().getColor(R.color.datum));
                                    Button nb = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                    nb.setTextColor(mContext.getResources().getColor(R.color.datum));
                                });
                                // show runs the listener set above, which colors both buttons with
                                // R.color.datum.
                                dialog.show();
                            } else requestStorageAccessPermission("image", 0);
                        } else ((TextView) StringHelper.showSnackbar(root,R.string.string_38,Snackbar.LENGTH_SHORT,R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                    });
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }

            // Highlight for selected rows, reset to transparent otherwise.
            if (item.isSelected()) {
                holder.messageRoot.setBackgroundColor(lightBlueColor);
            } else {
                holder.messageRoot.setBackgroundColor(transparentColor);
            }
        }
    }

    /**
     * Binds an own image: the downloaded state sizes the saved file like a received image, a
     * missing local path falls back to setImageURI on the URL, and the other state shows the
     * ratio-sized blurred thumbnail with the download flow.
     */
    private void configureViewHolderImageSent(final ViewHolderImageSent holder, int position) {
        final ChatMessageItem item = mListData.get(position);
        if (item != null) {

            holder.fnf.setVisibility(View.GONE);

            // Cancel aborts the call stored for this message id, if any.
            holder.cancel.setOnClickListener(view -> {

                Call<ResponseBody> theCall = (Call<ResponseBody>) map.get(item.getMessageId());
                if (theCall != null)
                    theCall.cancel();
            });

            // Status 1 hides all download controls before choosing how to show the image.
            if (item.getDownloadStatus() == 1) {

                holder.progressBar2.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                holder.download.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.GONE);

                // A downloaded own image with no local path is shown straight from its URL,
                // without the permission check or Glide.
                if (item.getImagePath() != null) {
                    try {
                        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED) {

                            // Same 150-unit box as for received images: full width, height from
                            // the ratio, capped at 150.
                            int height = 150;

                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(item.getImagePath(), options);
                            int imageHeight = options.outHeight;
                            int imageWidth = options.outWidth;

                            if(imageWidth!= 0) {
                                // Example: 900x600 gives 600*150/900 = 100; with density 3 the
                                // override becomes 450x300.
                                int newHeight = imageHeight*150/imageWidth;

                                if (newHeight<=150)
                                    height = newHeight;
                            }

                            RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource,
                                                               Object model,
                                                               Target<Drawable> target,
                                                               DataSource dataSource,
                                                               boolean isFirstResource) {

                                    holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));

                                    return false;
                                }
                            };
                            try {

                                // Loads the saved file at the computed pixel size with centerCrop;
                                // no cross-fade here.
                                Glide.with(mContext)
                                        .load(item.getImagePath())
                                        .override(density * 150, height * density)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .centerCrop()
                                        .placeholder(R.drawable.home_grid_view_image_icon)
                                        .listener(requestListener)
                                        .into(holder.imageView);

                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }

                            // Opens the full-screen viewer with the saved path.
                            holder.imageView.setOnClickListener(view -> {
                                Intent intent = new Intent(mContext, MediaHistory_FullScreenImage.class);
                                intent.putExtra("imagePath", item.getImagePath());
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                ActivityOptionsCompat options1 = ActivityOptionsCompat.
                                        makeSceneTransitionAnimation((Activity)mContext,
                                                holder.imageView,
                                                "image");
                                mContext.startActivity(intent, options1.toBundle());

                            });
                        } else {

                            // No read permission: string_211 and the white placeholder, and the
                            // tap opens app settings.
                            holder.fnf.setVisibility(View.VISIBLE);
                            holder.fnf.setText(R.string.string_211);

                            Glide.with(mContext).clear(holder.imageView);
                            holder.imageView.setImageDrawable(mContext.getDrawable(R.drawable.chat_white_circle));
                            holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));

                            holder.imageView.setOnClickListener(view -> {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                                intent.setData(uri);
                                mContext.startActivity(intent);
                            });
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (Exception e){

                        // Any other exception shows the white placeholder with fnf visible,
                        // keeping fnf's current text.
                        holder.fnf.setVisibility(View.VISIBLE);
                        Glide.with(mContext).clear(holder.imageView);
                        holder.imageView.setImageDrawable(mContext.getDrawable(R.drawable.chat_white_circle));
                        holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));
                    }
                } else {
                    holder.imageView.setImageURI(item.getImageUrl());
                }
            } else {
                // Not downloaded: cancel and progressBar2 while downloading, the download icon
                // otherwise.
                if (item.isDownloading()) {
                    holder.cancel.setVisibility(View.VISIBLE);
                    holder.download.setVisibility(View.GONE);
                    holder.progressBar2.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                } else {
                    holder.download.setVisibility(View.VISIBLE);
                    holder.progressBar2.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.cancel.setVisibility(View.GONE);
                }
                // The thumbnail is measured here outside any try, before the preview load.
                int height = 150;

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(item.getThumbnailPath(), options);
                int imageHeight = options.outHeight;
                int imageWidth = options.outWidth;

                if(imageWidth!= 0) {
                    // Example: a 400x400 thumbnail gives 150, which passes the cap, so the preview
                    // is square at 150 times density.
                    int newHeight = imageHeight*150/imageWidth;

                    if (newHeight<=150)
                        height = newHeight;
                }

                try {
                    RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource,
                                                       Object model,
                                                       Target<Drawable> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {

                            holder.imageView.setBackgroundColor(mContext.getColor(R.color.color_white));

                            return false;
                        }
                    };

                    // Cropped and blurred preview at the computed size; its listener sets the
                    // white background once ready.
                    Glide.with(mContext)
                            .load(item.getThumbnailPath())
                            .transform(new CenterCrop(), new BlurTransformation(mContext))
                            .override(density * 150, density * height)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.home_grid_view_image_icon)
                            .listener(requestListener)
                            .into(holder.imageView);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Same confirm-then-download flow as the other image and doodle rows.
                holder.imageView.setOnClickListener(view -> {

                    if (!item.isDownloading()) {

                        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){

                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext,0);
                            builder.setTitle(R.string.string_393);

                            String dialogMessage = mContext.getString(R.string.string_506) + " " + item.getSize() + " ?";
                            builder.setMessage(dialogMessage);

                            builder.setPositiveButton(R.string.string_580, (dialogInterface, i) -> {

                                // Same naming rule as the other rows, so sent and received copies
                                // of one message id for one receiver uid share a file name.
                                String storagePath = Environment.getExternalStorageDirectory().getPath() + "/LiveStory/chat/" + item.getReceiverUid() + item.getMessageId() + ".jpg";

                                String docId = AppController.getInstance().findDocumentIdOfReceiver(item.getReceiverUid(), "");

                                // Setting the flag and posting a redraw first puts the row in its
                                // cancel state before the request starts.
                                item.setDownloading(true);
                                ((ChatMessageActivity) mContext).runOnUiThread(this::notifyDataSetChanged);

                                download(item.getImagePath(), item.getThumbnailPath(), storagePath, docId, item, holder);

                                // Unwraps the dialog's context to check its Activity before
                                // dismissing.
                                Context context = ((ContextWrapper) ((Dialog) dialogInterface)
                                        .getContext()).getBaseContext();
                                if (context instanceof Activity) {
                                    if (!((Activity) context).isFinishing()
                                            && !((Activity) context).isDestroyed()) {
                                        dialogInterface.dismiss();
                                    }
                                } else {
                                    try {
                                        dialogInterface.dismiss();
                                    } catch (final IllegalArgumentException e) {
                                        e.printStackTrace();
                                    } catch (final Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Cancel only dismisses.
                            builder.setNegativeButton(R.string.string_591, (dialogInterface, i) -> dialogInterface.dismiss());
                            final AlertDialog dialog = builder.create();
                            dialog.setOnShowListener(dialogInterface -> {
                                Button pb = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                pb.setTextColor(mContext.getResources().getColor(R.color.datum));
                                Button nb = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                                nb.setTextColor(mContext.getResources().getColor(R.color.datum));
                            });
                            dialog.show();
                        } else requestStorageAccessPermission("image",0);
                    } else ((TextView) StringHelper.showSnackbar(root,R.string.string_38,Snackbar.LENGTH_SHORT,R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                });
            }
        }
    }

    /**
     * Loads the sticker URL into the image view; a NullPointerException during the load hides
     * relative_layout_message for this holder, while the other caught errors are only logged.
     */
    private void configureViewHolderStickerReceived(final ViewHolderStickerReceived holder, int position) {
        final ChatMessageItem item = mListData.get(position);
        if (item != null) {
            try {
                Glide.with(mContext)
                        .load(item.getStickerUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.imageView);

            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
                // Only this received variant hides its message layout on a NullPointerException;
                // nothing in this bind makes it visible again.
                holder.relative_layout_message.setVisibility(View.GONE);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            // Highlight applied after the load whether or not it threw a caught error.
            if (item.isSelected()) {
                holder.messageRoot.setBackgroundColor(lightBlueColor);
            } else {
                holder.messageRoot.setBackgroundColor(transparentColor);
            }
        }
    }

    /**
     * Loads the sticker URL into the image view; errors during the load are logged and the
     * highlight is still applied.
     */
    private void configureViewHolderStickersSent(final ViewHolderStickerSent holder, int position) {
        final ChatMessageItem item = mListData.get(position);
        if (item != null) {
            try {

                Glide.with(mContext)
                        .load(item.getStickerUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.imageView);

            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (item.isSelected()) {
                holder.messageRoot.setBackgroundColor(lightBlueColor);
            } else {
                holder.messageRoot.setBackgroundColor(transparentColor);
            }
        }
    }

    /**
     * Fetches imagePath with Retrofit, writes the body to filePath on an AsyncTask, and on success
     * deletes the thumbnail file, marks the item downloaded and stores the new path in the
     * database. Every outcome clears isDownloading and posts a list redraw; a cancelled call also
     * ends in onFailure.
     */
    private void download(final String imagePath, final String thumbnailPath, final String filePath, final String receiverDocid, final ChatMessageItem message, final RecyclerView.ViewHolder viewHolder) {

        Log.d(getClass().getSimpleName(), String.format("download: \nimagePath : %s \nthumbnailPath : %s \nfilePath: %s \n",imagePath,thumbnailPath,filePath));
        // ServiceGenerator builds the Retrofit service; the returned Call does nothing until
        // enqueue below starts it.
        Call<ResponseBody> call = ServiceGenerator.createService(FileDownloadService.class)
                .downloadFileWithDynamicUrlAsync(imagePath);
        // kept so the cancel button can abort this download
        map.put(message.getMessageId(), call);
        // enqueue runs the request off the calling thread; the callbacks post every flag change
        // and redraw through runOnUiThread so views are only touched on the UI thread.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors and cancels both end here; no file has been written yet, so
                // clearing the flag and redrawing brings back the download icon.
                t.printStackTrace();
                ((ChatMessageActivity) mContext).runOnUiThread(() -> {
                    message.setDownloading(false);
                    notifyDataSetChanged();
                });
            }

            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // isSuccessful covers status codes 200 to 299; any other response only clears the
                // flag, without writing a file.
                if (response.isSuccessful()) {
                    // The body is streamed from the network while writing, so the copy runs on an
                    // AsyncTask's background thread rather than in this callback.
                    new AsyncTask<Void, Long, Void>() {

                        @Override
                        protected Void doInBackground(Void... voids) {

                            // resource -1 matches neither 1 nor 7, so for a type "10" message
                            // writeResponseBodyToDisk would set up no progress views; types "1"
                            // and "7" ignore resource.
                            boolean writtenToDisk = writeResponseBodyToDisk(response.body(), filePath, viewHolder, message.getMessageType(),message.getMessageId(), -1);

                            // Cleared on the background thread whether or not the write succeeded;
                            // the redraw it needs is posted to the UI thread.
                            message.setDownloading(false);
                            ((ChatMessageActivity) mContext).runOnUiThread(ChatMessageAdapter.this::notifyDataSetChanged);

                            if (writtenToDisk) {

                                // The blurred thumbnail file is removed only after the full image
                                // is on disk; a null thumbnail path skips this.
                                if(thumbnailPath != null) {
                                    File file = new File(thumbnailPath);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }

                                // Status 1 together with the new path makes the next bind take the
                                // downloaded branch and load from filePath.
                                message.setDownloadStatus(1);
                                String type = message.getMessageType();
                                // Only image ("1") and doodle ("7") items get the new path; other
                                // types keep their old path although their status still becomes 1.
                                if (type.equals("1")) {
                                    message.setImagePath(filePath);
                                } else if (type.equals("7")){
                                    message.setImagePath(filePath);
                                }
                                ((ChatMessageActivity) mContext).runOnUiThread(ChatMessageAdapter.this::notifyDataSetChanged);

                                try {
                                    // Records the path against the receiver's document so the
                                    // downloaded state holds when the chat is loaded again; a
                                    // failure here is logged and the in-memory item stays
                                    // downloaded.
                                    AppController.getInstance().getDbController().updateDownloadStatusAndPath(receiverDocid,filePath, message.getMessageId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ((ChatMessageActivity) mContext).runOnUiThread(ChatMessageAdapter.this::notifyDataSetChanged);
                                }
                            } else {
                                ((ChatMessageActivity) mContext).runOnUiThread(ChatMessageAdapter.this::notifyDataSetChanged);
                            }
                            return null;
                        }
                    }.execute();
                } else ((ChatMessageActivity) mContext).runOnUiThread(() -> {
                    // Non-success response: same reset as onFailure, posted to the UI thread.
                    message.setDownloading(false);
                    notifyDataSetChanged();
                });
            }
        });
    }

    /**
     * Streams body into filePath in 4096-byte chunks and returns true once every byte is written
     * and flushed, false on an IOException. Around the copy it drives the holder's ring progress:
     * shown before, set to a percent after each chunk, hidden in finally. The holder class to cast
     * to comes from messageType, or for "10" from resource, and from isSelf of the item at the
     * holder's position.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String filePath, final RecyclerView.ViewHolder viewHolder, final String messageType,final String messageId,int resource) {
        // Reset for this call; the Runnables posted below read the field when they run, so they
        // show the newest count rather than the count when they were posted.
        fileSizeDownloaded = 0;

        if(messageType.equals("1")){

            try {
                // Runs on the AsyncTask thread. If the holder is detached, getAdapterPosition
                // returns NO_POSITION (-1), get throws IndexOutOfBoundsException and the catch
                // skips only the progress setup; the file is still written.
                if (mListData.get(viewHolder.getAdapterPosition()).isSelf()) {
                    ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // Shows the ring only if the holder still displays this message,
                                // so a holder rebound to another item keeps that item's controls;
                                // the indeterminate bar is hidden either way.
                                if(mListData.get(viewHolder.getAdapterPosition()).getMessageId().equals(messageId)){
                                    if (((ViewHolderImageSent)viewHolder).progressBar.getVisibility() == View.GONE)
                                        ((ViewHolderImageSent)viewHolder).progressBar.setVisibility(View.VISIBLE);

                                }
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }

                            ((ViewHolderImageSent)viewHolder).progressBar2.setVisibility(View.GONE);
                        }
                    });

                    ((ViewHolderImageSent)viewHolder).progressBar.setOnProgressListener(new RingProgressBar.OnProgressListener() {
                        // RingProgressBar calls progressToComplete on this listener; it shows
                        // string_42 in a centered snackbar, posted to the UI thread.
                        @Override
                        public void progressToComplete(
                        ) {

                            ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    ((TextView) StringHelper.showAdapterSnackbarAndFind(root,R.string.string_42, Snackbar.LENGTH_SHORT,R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                                }
                            });
                        }
                    });
                }
                else {
                    ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (mListData.get(viewHolder.getAdapterPosition()).getMessageId().equals(messageId)) {
                                    // Received images use the same check against the message id
                                    // before showing the ring on ViewHolderImageReceived.
                                    if (((ViewHolderImageReceived)viewHolder).progressBar.getVisibility() == View.GONE)
                                        ((ViewHolderImageReceived)viewHolder).progressBar.setVisibility(View.VISIBLE);

                                }
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }

                            ((ViewHolderImageReceived)viewHolder).progressBar2.setVisibility(View.GONE);
                        }
                    });

                    ((ViewHolderImageReceived)viewHolder).progressBar.setOnProgressListener(new RingProgressBar.OnProgressListener() {
                        @Override
                        public void progressToComplete(
                        ) {

                            ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    ((TextView) StringHelper.showAdapterSnackbarAndFind(root,R.string.string_42, Snackbar.LENGTH_SHORT,R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                                }
                            });
                        }
                    });
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        }else if(messageType.equals("7")){

            // Doodles follow the same steps with the doodle holders and string_47 as the snackbar
            // text.
            try {
                if (mListData.get(viewHolder.getAdapterPosition()).isSelf()) {
                    ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // Compares the message id at the holder's current position with
                                // the one being downloaded before showing the ring.
                                if (mListData.get(viewHolder.getAdapterPosition()).getMessageId().equals(messageId)) {
                                    if (((ViewHolderDoodleSent)viewHolder).progressBar.getVisibility() == View.GONE)
                                        ((ViewHolderDoodleSent)viewHolder).progressBar.setVisibility(View.VISIBLE);

                                }
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }

                            ((ViewHolderDoodleSent)viewHolder).progressBar2.setVisibility(View.GONE);
                        }
                    });

                    ((ViewHolderDoodleSent)viewHolder).progressBar.setOnProgressListener(new RingProgressBar.OnProgressListener() {
                        @Override
                        public void progressToComplete(
                        ) {

                            ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    ((TextView) StringHelper.showAdapterSnackbarAndFind(root,R.string.string_47, Snackbar.LENGTH_SHORT,R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                                }
                            });
                        }
                    });
                }
                else  {
                    ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                if (mListData.get(viewHolder.getAdapterPosition()).getMessageId().equals(messageId)) {
                                    // Received doodle holder: ring shown only when its position
                                    // still holds this message id.
                                    if (((ViewHolderDoodleReceived)viewHolder).progressBar.getVisibility() == View.GONE)
                                        ((ViewHolderDoodleReceived)viewHolder).progressBar.setVisibility(View.VISIBLE);

                                }
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }

                            ((ViewHolderDoodleReceived)viewHolder).progressBar2.setVisibility(View.GONE);
                        }
                    });

                    ((ViewHolderDoodleReceived)viewHolder).progressBar.setOnProgressListener(new RingProgressBar.OnProgressListener() {
                        @Override
                        public void progressToComplete(
                        ) {

                            ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    ((TextView) StringHelper.showAdapterSnackbarAndFind(root,R.string.string_47, Snackbar.LENGTH_SHORT,R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                                }
                            });
                        }
                    });
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }

        } else if(messageType.equals("10")){

            // Type "10" has no holder of its own here: resource 1 uses the image holders, 7 the
            // doodle holders, and any other value skips the progress setup.
            if (resource == 1) {
                try {
                    // Same setup as for a type "1" message, with the image sent or received holder
                    // picked by isSelf.
                    if (mListData.get(viewHolder.getAdapterPosition()).isSelf()) {
                        ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                try {
                                    if (mListData.get(viewHolder.getAdapterPosition()).getMessageId().equals(messageId)) {
                                        if (((ViewHolderImageSent)viewHolder).progressBar.getVisibility() == View.GONE)
                                            ((ViewHolderImageSent)viewHolder).progressBar.setVisibility(View.VISIBLE);

                                    }
                                } catch (IndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }

                                ((ViewHolderImageSent)viewHolder).progressBar2.setVisibility(View.GONE);
                            }
                        });

                        ((ViewHolderImageSent)viewHolder).progressBar.setOnProgressListener(new RingProgressBar.OnProgressListener() {
                            @Override
                            public void progressToComplete(
                            ) {

                                ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        ((TextView) StringHelper.showAdapterSnackbarAndFind(root,R.string.string_42, Snackbar.LENGTH_SHORT,R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                                    }
                                });
                            }
                        });
                    }
                    else {
                        ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (mListData.get(viewHolder.getAdapterPosition()).getMessageId().equals(messageId)) {
                                        if (((ViewHolderImageReceived)viewHolder).progressBar.getVisibility() == View.GONE)
                                            ((ViewHolderImageReceived)viewHolder).progressBar.setVisibility(View.VISIBLE);

                                    }
                                } catch (IndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }

                                ((ViewHolderImageReceived)viewHolder).progressBar2.setVisibility(View.GONE);
                            }
                        });

                        ((ViewHolderImageReceived)viewHolder).progressBar.setOnProgressListener(new RingProgressBar.OnProgressListener() {
                            @Override
                            public void progressToComplete(
                            ) {

                                ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        ((TextView) StringHelper.showAdapterSnackbarAndFind(root,R.string.string_42, Snackbar.LENGTH_SHORT,R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                                    }
                                });
                            }
                        });
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            } else if(resource == 7){


                // Same setup as for a type "7" message, with the doodle holders and string_47.
                try {
                    if (mListData.get(viewHolder.getAdapterPosition()).isSelf()) {
                        ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                try {
                                    if (mListData.get(viewHolder.getAdapterPosition()).getMessageId().equals(messageId)) {
                                        if (((ViewHolderDoodleSent)viewHolder).progressBar.getVisibility() == View.GONE)
                                            ((ViewHolderDoodleSent)viewHolder).progressBar.setVisibility(View.VISIBLE);

                                    }
                                } catch (IndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }

                                ((ViewHolderDoodleSent)viewHolder).progressBar2.setVisibility(View.GONE);
                            }
                        });

                        ((ViewHolderDoodleSent)viewHolder).progressBar.setOnProgressListener(new RingProgressBar.OnProgressListener() {
                            @Override
                            public void progressToComplete(
                            ) {

                                ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        ((TextView) StringHelper.showAdapterSnackbarAndFind(root,R.string.string_47, Snackbar.LENGTH_SHORT,R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                                    }
                                });
                            }
                        });
                    }
                    else  {
                        ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (mListData.get(viewHolder.getAdapterPosition()).getMessageId().equals(messageId)) {
                                        if (((ViewHolderDoodleReceived)viewHolder).progressBar.getVisibility() == View.GONE)
                                            ((ViewHolderDoodleReceived)viewHolder).progressBar.setVisibility(View.VISIBLE);

                                    }
                                } catch (IndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }

                                ((ViewHolderDoodleReceived)viewHolder).progressBar2.setVisibility(View.GONE);
                            }
                        });

                        ((ViewHolderDoodleReceived)viewHolder).progressBar.setOnProgressListener(new RingProgressBar.OnProgressListener() {
                            @Override
                            public void progressToComplete(
                            ) {

                                ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        ((TextView) StringHelper.showAdapterSnackbarAndFind(root,R.string.string_47, Snackbar.LENGTH_SHORT,R.id.snackbar_text)).setGravity(Gravity.CENTER_HORIZONTAL);
                                    }
                                });
                            }
                        });
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }

        try {
            // Creates the chat folder that every storagePath built in the bind methods points
            // into; mkdirs also creates any missing parent folders.
            File dir = new File(Environment.getExternalStorageDirectory().getPath()+"/LiveStory/chat");

            if(!dir.exists() && !dir.isDirectory()){
                dir.mkdirs();
            }

            File dest = new File(filePath);

            // An existing file is kept here and truncated when FileOutputStream opens it, so a
            // repeated download replaces the old content.
            if (!dest.exists()) {
                dest.createNewFile();
            }

            // Declared outside the try so finally can close whichever stream was opened before a
            // failure.
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // 4096-byte buffer; a read may return fewer bytes, and only the bytes read are
                // written.
                byte[] fileReader = new byte[4096];
                // contentLength is the length the response declares, -1 when unknown; it is the
                // divisor of every percentage below.
                long fileSize = body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(dest);

                while (true) {
                    int read = inputStream.read(fileReader);

                    // -1 marks the end of the stream and leaves the loop.
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                    // Example: after two full reads of a 10240-byte body the counter is 8192, so a
                    // progress Runnable running then sets 8192*100/10240 = 80.
                    fileSizeDownloaded += read;

                    // One Runnable is posted per chunk, so a 1 MB body posts at least 256 progress
                    // updates; the casts inside them run later on the UI thread.
                    try {
                        if(messageType.equals("1")){

                            ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        // The item at the holder's current position decides at run
                                        // time whether the sent or the received holder class is
                                        // used.
                                        if (mListData.get(viewHolder.getAdapterPosition()).isSelf()) {
                                            ((ViewHolderImageSent)viewHolder).progressBar.setProgress((int) (fileSizeDownloaded*100/fileSize));
                                        }
                                        else {
                                            ((ViewHolderImageReceived)viewHolder).progressBar.setProgress((int) (fileSizeDownloaded*100/fileSize));
                                        }
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }else if(messageType.equals("7")){

                            ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Doodle progress follows the same rule, casting to the
                                        // doodle sent or received holder.
                                        if (mListData.get(viewHolder.getAdapterPosition()).isSelf()) {
                                            ((ViewHolderDoodleSent)viewHolder).progressBar.setProgress((int) (fileSizeDownloaded*100/fileSize));
                                        }
                                        else {
                                            ((ViewHolderDoodleReceived)viewHolder).progressBar.setProgress((int) (fileSizeDownloaded*100/fileSize));
                                        }
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        } else if(messageType.equals("10")){

                            // For type "10", resource picks the image holders for 1 and the doodle
                            // holders for 7; other values post no progress.
                            if (resource == 1) {
                                ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            if (mListData.get(viewHolder.getAdapterPosition()).isSelf()) {
                                                ((ViewHolderImageSent)viewHolder).progressBar.setProgress((int) (fileSizeDownloaded*100/fileSize));
                                            }
                                            else {
                                                ((ViewHolderImageReceived)viewHolder).progressBar.setProgress((int) (fileSizeDownloaded*100/fileSize));
                                            }
                                        } catch (IndexOutOfBoundsException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            } else if(resource == 7){

                                ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            if (mListData.get(viewHolder.getAdapterPosition()).isSelf()) {
                                                ((ViewHolderDoodleSent)viewHolder).progressBar.setProgress((int) (fileSizeDownloaded*100/fileSize));
                                            }
                                            else {
                                                ((ViewHolderDoodleReceived)viewHolder).progressBar.setProgress((int) (fileSizeDownloaded*100/fileSize));
                                            }
                                        } catch (IndexOutOfBoundsException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    }
                    catch (ClassCastException e){
                        e.printStackTrace();
                    }
                }

                // Flushes before reporting success; the streams themselves are closed in finally
                // on every path.
                outputStream.flush();

                return true;
            }
            catch (IndexOutOfBoundsException e) {
                // An IndexOutOfBoundsException or IOException during the copy returns false after
                // finally has closed the streams and hidden the ring, so download leaves the item
                // undownloaded.
                return false;
            }
            catch (IOException e) {
                return false;
            } finally {
                // close can itself throw IOException; it leaves finally and reaches the outer
                // catch, which also returns false.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
                // hide the ring progress once the transfer has ended
                try {
                    // The same type and resource rules as at the start pick the holder whose ring
                    // is hidden.
                    if(messageType.equals("1")){

                        ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                try {
                                    if (mListData.get(viewHolder.getAdapterPosition()).isSelf()) {
                                        ((ViewHolderImageSent)viewHolder).progressBar.setVisibility(View.GONE);
                                    }
                                    else {
                                        ((ViewHolderImageReceived)viewHolder).progressBar.setVisibility(View.GONE);
                                    }
                                } catch (IndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }else if(messageType.equals("7")){

                        ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (mListData.get(viewHolder.getAdapterPosition()).isSelf()) {
                                        ((ViewHolderDoodleSent)viewHolder).progressBar.setVisibility(View.GONE);
                                    }
                                    else {
                                        ((ViewHolderDoodleReceived)viewHolder).progressBar.setVisibility(View.GONE);
                                    }
                                } catch (IndexOutOfBoundsException e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    } else if(messageType.equals("10")){

                        // Type "10" again splits on resource: 1 hides the image ring, 7 the doodle
                        // ring.
                        if (resource == 1) {
                            ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        if (mListData.get(viewHolder.getAdapterPosition()).isSelf()) {
                                            ((ViewHolderImageSent)viewHolder).progressBar.setVisibility(View.GONE);
                                        }
                                        else {
                                            ((ViewHolderImageReceived)viewHolder).progressBar.setVisibility(View.GONE);
                                        }
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        } else if(resource == 7){

                            ((ChatMessageActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    try {
                                        if (mListData.get(viewHolder.getAdapterPosition()).isSelf()) {
                                            ((ViewHolderDoodleSent)viewHolder).progressBar.setVisibility(View.GONE);
                                        }
                                        else {
                                            ((ViewHolderDoodleReceived)viewHolder).progressBar.setVisibility(View.GONE);
                                        }
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
                catch (ClassCastException e){
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            // Failures creating the folder or file, or closing the streams, return false here.
            return false;
        }
    }

    /**
     * Asks the ChatMessageActivity for WRITE_EXTERNAL_STORAGE: requestType 0 uses string_45 and
     * request code 21, any other value uses ForwardPermission and 41, so the activity's
     * onRequestPermissionsResult receives distinct codes. type is formatted into the rationale
     * text; every call in this adapter passes "image" and 0.
     */
    private void requestStorageAccessPermission(String type, int requestType){

        if (requestType == 0) {
            if (((ChatMessageActivity) mContext).shouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Provide an additional rationale to the user. This would happen if the user denied the
                // request previously, but didn't check the "Don't ask again" checkbox.
                Snackbar snackbar = Snackbar.make(root,mContext.getString(R.string.string_45,type), Snackbar.LENGTH_INDEFINITE).setAction(mContext.getString(R.string.string_580), view1 -> {

                    // Request the permission
                    ActivityCompat.requestPermissions((ChatMessageActivity) mContext,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            21);

                });
                // LENGTH_INDEFINITE keeps the rationale on screen until its action is tapped or
                // another snackbar replaces it.
                snackbar.show();
                // The text view is found through the standard snackbar_text id after show and
                // centered.
                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {

                // Storage permission has not been granted yet. Request it directly.
                ActivityCompat.requestPermissions((ChatMessageActivity) mContext,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        21);
            }
        }else {

            // Same flow as above with the ForwardPermission text and request code 41.
            if (((ChatMessageActivity) mContext).shouldShowRequestPermissionRationale(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Provide an additional rationale to the user. This would happen if the user denied the
                // request previously, but didn't check the "Don't ask again" checkbox.
                Snackbar snackbar = Snackbar.make(root,mContext.getString(R.string.ForwardPermission,type), Snackbar.LENGTH_INDEFINITE).setAction(mContext.getString(R.string.string_580), view1 -> {

                    // Request the permission
                    ActivityCompat.requestPermissions((ChatMessageActivity) mContext,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            41);

                });
                // Shown first, then its text is centered, as for the code 21 rationale.
                snackbar.show();
                TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {

                // Storage permission has not been granted yet. Request it directly.
                ActivityCompat.requestPermissions((ChatMessageActivity) mContext,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        41);
            }
        }
    }

    /**
     * Copies the item's text to the clipboard as plain text, shows a centered short toast and
     * vibrates for 200 ms. It returns true so the long press counts as handled and no click
     * follows it.
     */
    public boolean copyReceivedMessage(ChatMessageItem item, View view) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

        // The label is only a description of the clip; the copied content is getTextMessage.
        ClipData clip = ClipData.newPlainText("label", item.getTextMessage());
        clipboard.setPrimaryClip(clip);

        // Gravity CENTER with zero offsets places the R.string.message_copied toast mid-screen.
        Toast toast = Toast.makeText(mContext, R.string.message_copied, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        // vibrate with a duration in milliseconds; the app needs the VIBRATE permission for this
        // call.
        Vibrator vibe = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        vibe.vibrate(200);
        return true;
    }

    /**
     * Same steps as copyReceivedMessage; the sent text row's long press uses this one.
     */
    public boolean copySentMessage(ChatMessageItem item, View view) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("label", item.getTextMessage());
        clipboard.setPrimaryClip(clip);

        Toast toast = Toast.makeText(mContext, R.string.message_copied, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        // Vibrates for 200 ms, the same as for received text.
        Vibrator vibe = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        vibe.vibrate(200);
        return true;
    }
}
