package com.elvovel.livestory.MqttChat.DownloadFile;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads a chat media file from its full URL; the body is streamed so large files are not held
 * in memory.
 */
public interface FileDownloadService {

    /**
     * The body is not buffered; the caller must read and close it.
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlAsync(@Url String fileUrl);
}
