package unnamed;

/**
 * The forgot-password model: the request headers and the email check (textUtils).
 */
public class ForgotPasswordValidator extends BaseModel {
    /**
     * A DataManager under this name, which the email check goes through.
     */
    public DataManager textUtils;
}
