package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil asks: registers the app's own mapper (and through it the
 * library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torteto.example.websitepdfapp.DataBinderMapperImpl());
    }
}
