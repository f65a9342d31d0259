package unnamed;

/**
 * The "data" object of an ApiResponse2 or DataResponse reply.
 */
public class ResponseData {
}
