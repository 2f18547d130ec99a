// Stands in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates; DataBindingUtil creates it and asks it for every binding. It adds the app's mapper by
// its package (the runtime loads <package>.DataBinderMapperImpl when first asked), whose collectDependencies brings in the library
// modules' mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.ht.httg");
  }
}
