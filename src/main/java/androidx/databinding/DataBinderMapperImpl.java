package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; the data-binding compiler normally generates it in the
 * app. It merges the app's mapper, which brings in every module's mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dradavio.movefish.DataBinderMapperImpl());
  }
}
