package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads; as the data-binding compiler generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenberen.smart.DataBinderMapperImpl());
  }
}
