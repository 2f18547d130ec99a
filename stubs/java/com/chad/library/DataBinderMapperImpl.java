// Stands in for the data binding mapper of the BaseRecyclerViewAdapterHelper module, which its
// published AAR does not ship. The module has no binding layouts, so it holds no mappers and
// answers every lookup with "not mine".
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
