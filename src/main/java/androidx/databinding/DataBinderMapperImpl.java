package androidx.databinding;

/**
 * The app build normally generates this class; DataBindingUtil loads it by this exact name. It
 * merges the mapper of each package that has data-binding layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.eltevel.oas.DataBinderMapperImpl());
    addMapper(new com.eltevel.commlibrary.DataBinderMapperImpl());
    addMapper(new com.eltevel.mainAppProject.DataBinderMapperImpl());
    addMapper(new com.eltevel.powerECManager.DataBinderMapperImpl());
    addMapper(new com.fk.qualityhomework.DataBinderMapperImpl());
  }
}
