// Stands in for the data binding mapper generated for the IM UI-kit module, which has no binding
// layouts: it holds no mappers and answers every lookup with "not mine".
package com.netease.nim.uikit;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
