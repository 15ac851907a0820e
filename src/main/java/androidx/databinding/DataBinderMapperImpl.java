package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It adds the app's mapper, which brings in
 * the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.belrato.labs.OpenEbooks.app.DataBinderMapperImpl());
  }
}
