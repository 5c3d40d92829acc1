package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app's mapper, which lists the mappers of every
 * module, so DataBindingUtil.setContentView, inflate and bind find the binding class of any layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alteria.yctwallet.DataBinderMapperImpl());
  }
}
