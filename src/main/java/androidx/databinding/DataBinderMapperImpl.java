package androidx.databinding;

/**
 * The per-app mapper that DataBindingUtil instantiates by this name. It merges the app's own
 * mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telmerio.manager.DataBinderMapperImpl());
  }
}
