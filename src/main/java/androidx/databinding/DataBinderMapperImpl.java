package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it merges the app module's mapper with the
 * mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only this app module's generated mapper is added here, so it resolves this app's layout ids
    // to their bindings.
    addMapper(new com.calmelia.dxiaode.DataBinderMapperImpl());
  }
}
