package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: this app's mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralbenex.logodesign.DataBinderMapperImpl());
  }
}
