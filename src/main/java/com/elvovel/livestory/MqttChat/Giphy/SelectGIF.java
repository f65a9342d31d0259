/*
 * Lets the user pick a GIF or sticker from a web search service and hands its URL back to the
 * screen that opened it. onCreate wires the back button, the GIF and sticker toggles and the
 * keyboard's search key to load. load builds the request from the current mode and query and runs
 * fetch on an IO thread, and show then replaces the shared items list on the main thread and
 * refreshes the two-column grid. A tap on a tile sets the result and closes the screen, and
 * onDestroy disposes any pending request.
 */
package com.elvovel.livestory.MqttChat.Giphy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvovel.livestory.R;

import java.io.IOException;
import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseActivity;
import unnamed.FontManager;

/**
 * Picks a GIF or a sticker for the chat from the GIF search service: trending ones first, then the
 * results of a search. The result carries "url" and "type" ("8" GIF, "6" sticker).
 */
public class SelectGIF extends BaseActivity {

    /**
     * Number of results asked for in each request; in the two-column grid, 24 results fill 12
     * rows.
     */
    private static final int LIMIT = 24;

    public FontManager typeFaceManager;
    public final ArrayList<Giphy_Item> items = new ArrayList<>();
    /**
     * Holds the subscription of every load, so onDestroy can dispose them and no result reaches
     * show after the views are gone.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    private final OkHttpClient client = new OkHttpClient();
    private RecyclerView.Adapter<GifHolder> adapter;
    private TextView emptyText;
    private EditText searchInput;
    /**
     * Current mode, false for GIFs and true for stickers; it picks the API path in load and the
     * result type when a tile is tapped.
     */
    private boolean stickers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_gif);
        emptyText = findViewById(R.id.gif_empty);
        searchInput = findViewById(R.id.gif_search);
        searchInput.setTypeface(typeFaceManager.getCircularAirBook());
        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
        findViewById(R.id.btn_gifs).setOnClickListener(view -> {
            stickers = false;
            load();
        });
        findViewById(R.id.btn_stickers).setOnClickListener(view -> {
            stickers = true;
            load();
        });
        searchInput.setOnEditorActionListener((TextView view, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                load();
                return true;
            }
            return false;
        });
        RecyclerView list = findViewById(R.id.gif_list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new RecyclerView.Adapter<GifHolder>() {
            @NonNull
            @Override
            public GifHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new GifHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gif_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull GifHolder holder, int position) {
                String url = items.get(position).getGifUrl();
                Glide.with(SelectGIF.this).asGif().load(url).into(holder.image);
                holder.image.setContentDescription(url);
                holder.image.setOnClickListener(view -> {
                    // Returns the tile's URL with the type of the current mode, then closes the
                    // screen.
                    setResult(Activity.RESULT_OK, new Intent().putExtra("url", url).putExtra("type", stickers ? "6" : "8"));
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        list.setAdapter(adapter);
        // The first load runs with an empty search field, so the screen opens on trending GIFs.
        load();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Trending GIFs (or stickers) while the search field is empty, else the search's results.
     */
    private void load() {
        // Trimming makes a query of only spaces count as empty, so it loads trending results.
        String query = searchInput.getText().toString().trim();
        // Example: in GIF mode the query "cats" gives
        // base/v1/gifs/search?api_key=...&limit=24&q=cats, while an empty query gives
        // base/v1/gifs/trending with no q parameter.
        HttpUrl.Builder url = HttpUrl.get(getString(R.string.gif_api_base_url)).newBuilder()
                .addPathSegment("v1")
                .addPathSegment(stickers ? "stickers" : "gifs")
                .addPathSegment(TextUtils.isEmpty(query) ? "trending" : "search")
                .addQueryParameter("api_key", getString(R.string.gif_api_key))
                .addQueryParameter("limit", String.valueOf(LIMIT));
        if (!TextUtils.isEmpty(query)) {
            url.addQueryParameter("q", query);
        }
        Request request = new Request.Builder().url(url.build()).build();
        // fetch runs on an IO thread and show runs on the main thread; any failure, network or
        // parsing, shows an empty grid and the empty note.
        disposables.add(Single.fromCallable(() -> fetch(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> show(new ArrayList<>())));
    }

    /**
     * Reads {"data": [{"images": {"fixed_width": {"url": ...}}}, ...]}.
     */
    private ArrayList<Giphy_Item> fetch(Request request) throws IOException, JSONException {
        // try-with-resources closes the response and its body on every path, including the thrown
        // errors.
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx status or a missing body becomes an IOException, which load's error
            // handler turns into an empty list.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("GIF search answered " + response.code());
            }
            JSONArray data = new JSONObject(response.body().string()).getJSONArray("data");
            ArrayList<Giphy_Item> result = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                Giphy_Item item = new Giphy_Item();
                // Every entry needs images.fixed_width.url; if one key is missing, JSONException
                // is thrown and the whole batch is dropped, not just that entry.
                item.setGifUrl(data.getJSONObject(i).getJSONObject("images").getJSONObject("fixed_width").getString("url"));
                result.add(item);
            }
            return result;
        }
    }

    /**
     * Replaces the list instead of appending, so each load shows only its own results; the empty
     * note shows exactly when there are no items.
     */
    private void show(ArrayList<Giphy_Item> result) {
        items.clear();
        items.addAll(result);
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    static class GifHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        GifHolder(View view) {
            super(view);
            image = view.findViewById(R.id.gif_image);
        }
    }
}
