package unnamed;

/**
 * A BaseModel with nothing added. An instance behaves exactly as BaseModel does.
 */
public class DefaultBaseModel extends BaseModel {

    public DefaultBaseModel() {
    }
}
