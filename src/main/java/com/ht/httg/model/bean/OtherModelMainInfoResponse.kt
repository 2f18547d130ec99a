/*
 * Carries a model's detail profile together with counts and optional lists of related content, and
 * flattens it all into a Parcel by hand. writeToParcel and CREATOR.createFromParcel must walk the
 * fields in the same order: first the profile, then each count followed by its list, then the
 * album and channel lists, which have no count. Each nested object is written and read through its
 * own Parcelable code, so those layouts must agree too.
 */
package com.ht.httg.model.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class OtherModelMainInfoResponse(
    val mtinfo: ModelMainInfoResponse,//模特详细信息
    val zhongcao_num: Int,//种草数量
    val zhongcao: List<ZhongCao>?,//种草列表
    val mjx_num: Int,//明星秀数量
    val mjx: List<Mjx>?,//明星秀列表
    val zhutu_num: Int,//主图数量
    val zhutu: List<ZhuTu>?,//主图列表
    val album: List<Album>?,//作品集数组
    val qudao: List<QuDao>?//渠道数组

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested profile is written inline rather than with writeParcelable, so no class name
        // is stored. The reader must therefore call ModelMainInfoResponse.CREATOR directly at this
        // same position.
        mtinfo.writeToParcel(parcel, 0)
        parcel.writeInt(zhongcao_num)
        // Each list is preceded by a presence flag: 0 for null, or 1 followed by the size and then
        // every element. For example, a two-item list writes 1, 2 and then two element records. An
        // empty list writes 1, 0 and reads back as an empty list rather than null.
        if (zhongcao != null) {
            parcel.writeInt(1)
            parcel.writeInt(zhongcao.size)
            zhongcao.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // The count fields are stored separately from their lists, so a count need not equal its
        // list's size.
        parcel.writeInt(mjx_num)
        if (mjx != null) {
            parcel.writeInt(1)
            parcel.writeInt(mjx.size)
            mjx.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(zhutu_num)
        if (zhutu != null) {
            parcel.writeInt(1)
            parcel.writeInt(zhutu.size)
            zhutu.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (album != null) {
            parcel.writeInt(1)
            parcel.writeInt(album.size)
            album.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (qudao != null) {
            parcel.writeInt(1)
            parcel.writeInt(qudao.size)
            qudao.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherModelMainInfoResponse> {
        override fun createFromParcel(parcel: Parcel): OtherModelMainInfoResponse {
            val mtinfo = ModelMainInfoResponse.CREATOR.createFromParcel(parcel)
            val zhongcao_num = parcel.readInt()
            // Any non-zero flag means the list is present. The size then presizes the ArrayList,
            // and repeat reads exactly that many elements. If this disagrees with the writer,
            // every later field is read from the wrong position.
            val zhongcao: ArrayList<ZhongCao>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val temp = ArrayList<ZhongCao>(size)
                repeat(size) {
                    temp.add(ZhongCao.CREATOR.createFromParcel(parcel))
                }
                temp
            } else {
                null
            }
            val mjx_num = parcel.readInt()
            val mjx: ArrayList<Mjx>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val temp = ArrayList<Mjx>(size)
                repeat(size) {
                    temp.add(Mjx.CREATOR.createFromParcel(parcel))
                }
                temp
            } else {
                null
            }
            val zhutu_num = parcel.readInt()
            val zhutu: ArrayList<ZhuTu>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val temp = ArrayList<ZhuTu>(size)
                repeat(size) {
                    temp.add(ZhuTu.CREATOR.createFromParcel(parcel))
                }
                temp
            } else {
                null
            }
            // album and qudao have no count field, so their flag is read immediately after the
            // previous list.
            val album: ArrayList<Album>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val temp = ArrayList<Album>(size)
                repeat(size) {
                    temp.add(Album.CREATOR.createFromParcel(parcel))
                }
                temp
            } else {
                null
            }
            val qudao: ArrayList<QuDao>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val temp = ArrayList<QuDao>(size)
                repeat(size) {
                    temp.add(QuDao.CREATOR.createFromParcel(parcel))
                }
                temp
            } else {
                null
            }
            return OtherModelMainInfoResponse(
                mtinfo,
                zhongcao_num,
                zhongcao,
                mjx_num,
                mjx,
                zhutu_num,
                zhutu,
                album,
                qudao
            )
        }

        override fun newArray(size: Int): Array<OtherModelMainInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
