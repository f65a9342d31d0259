/*
 * BaseModel subtype that carries one public DataManager reference.
 */
package unnamed;

public class BaseModelHolder  extends BaseModel{
    public DataManager model;
}
