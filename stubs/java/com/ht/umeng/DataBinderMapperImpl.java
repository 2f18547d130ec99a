// Stands in for the data binding mapper generated for the share/sign-in module (com.ht.umeng),
// which has no binding layouts: it holds no mappers and answers every lookup with "not mine".
package com.ht.umeng;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
