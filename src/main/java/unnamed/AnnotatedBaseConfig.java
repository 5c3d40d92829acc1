/*
 * BaseModel subtype with no members; its only addition is the ConfigAnnotation metadata.
 */
package unnamed;

@ConfigAnnotation(name = "b",enabled = true)
public class AnnotatedBaseConfig extends BaseModel {

}
