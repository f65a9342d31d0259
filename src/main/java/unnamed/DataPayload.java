package unnamed;

/**
 * The "data" object of a DataResponse3 reply.
 */
public class DataPayload {
}
