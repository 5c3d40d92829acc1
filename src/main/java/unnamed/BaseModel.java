package unnamed;

/**
 * Base of the configuration models.
 */
public class BaseModel {
}
