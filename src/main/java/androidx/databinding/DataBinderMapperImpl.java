package androidx.databinding;

/** What the data binding compiler generates: the mapper DataBindingUtil loads by name, joining the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.application.corebuildandroid.DataBinderMapperImpl());
    }
}
