/*
 * Stand-in for the Facebook SDK (com.facebook): a request to Facebook's Graph API, answered from
 * the stand-in's own Graph (graph.json next to this class) instead of Facebook's servers. It reads
 * a node by id ("me" is the token's user), gives the fields asked for ("fields", with ".limit(n)"
 * on a list), refuses a missing or expired token and an unknown node as the Graph API does, and
 * answers on the main thread after the call returns.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GraphRequest {

    private static final Pattern LIMIT = Pattern.compile("\\.limit\\((\\d+)\\)");

    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private Bundle parameters;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod,
                        Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
        return new GraphRequest(accessToken, graphPath, null, HttpMethod.GET, callback);
    }

    public final void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * The SDK's executeAsync runs the request on a background thread and returns a
     * GraphRequestAsyncTask; this stub reads graph.json on the calling thread, returns nothing,
     * and only posts the callback to the main looper.
     */
    public final void executeAsync() {
        GraphResponse response = execute();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
        }
    }

    private GraphResponse execute() {
        if (accessToken == null || accessToken.isExpired()) {
            return error("An active access token must be used to query information about the current user.");
        }
        String[] path = graphPath.replaceAll("^/+|/+$", "").split("/+");
        String id = path[0].equals("me") ? accessToken.getUserId() : path[0];
        try {
            JSONObject node = nodes().optJSONObject(id);
            if (node == null) {
                return error("(#803) Some of the aliases you requested do not exist: " + path[0]);
            }
            if (httpMethod == HttpMethod.DELETE && path.length == 2 && path[1].equals("permissions")) {
                return new GraphResponse(new JSONObject().put("success", true), null);
            }
            // Unlike the Graph API, which also serves edges and POST requests, this stub answers
            // only a GET of one node and the DELETE of its permissions edge, and gives an error
            // response for everything else.
            if (httpMethod != HttpMethod.GET || path.length > 1) {
                return error("(#100) Unsupported " + httpMethod.name().toLowerCase() + " request.");
            }
            String fields = parameters.getString("fields", "name");
            JSONObject result = new JSONObject().put("id", node.getString("id"));
            for (String field : fields.split(",")) {
                Matcher limit = LIMIT.matcher(field);
                String name = field.replaceAll("\\..*", "").trim();
                Object value = node.opt(name);
                if (value instanceof JSONObject && limit.find() && ((JSONObject) value).has("data")) {
                    JSONArray all = ((JSONObject) value).getJSONArray("data");
                    JSONArray some = new JSONArray();
                    for (int i = 0; i < all.length() && i < Integer.parseInt(limit.group(1)); i++) {
                        some.put(all.get(i));
                    }
                    value = new JSONObject().put("data", some);
                }
                if (value != null) {
                    result.put(name, value);
                }
            }
            return new GraphResponse(result, null);
        } catch (IOException | JSONException e) {
            return error("An unknown error occurred: " + e.getMessage());
        }
    }

    private static GraphResponse error(String message) {
        return new GraphResponse(null, new FacebookRequestError(message));
    }

    /** The stand-in Graph's nodes by id. */
    private static JSONObject nodes() throws IOException, JSONException {
        try (InputStream in = GraphRequest.class.getResourceAsStream("graph.json")) {
            if (in == null) {
                throw new IOException("graph.json is not on the classpath next to GraphRequest");
            }
            // org.json skips the comment lines at the top of graph.json.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("nodes");
        }
    }
}
