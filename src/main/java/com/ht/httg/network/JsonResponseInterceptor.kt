/*
 * Rewrites JSON responses before they reach the caller. The body is read once as text; if it
 * contains "{", it is parsed as an object and an errorCode field can trigger PrefStore logout or
 * post a banned flag. A string "data" is reparsed as an array or object, along with a string
 * "list" inside it, and a missing "data" becomes {}. If parsing fails, for example on "[{...}]",
 * the original text is wrapped in a new body, because the first stream has been consumed.
 */
package com.ht.httg.network

import com.ht.httg.bus.PrefStore
import com.ht.httg.eventViewModel
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

class JsonResponseInterceptor: Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val response = chain.proceed(chain.request())
    val body = response.body
    val bodyString = body?.string()
    try{
      bodyString?.let {
        if(it.contains("{")){
          val rootJson = JSONObject(it)
          if(rootJson.has("errorCode")){
            val errorCode = rootJson.getInt("errorCode")
            // If errorCode is present without an error field, getString throws and the catch
            // returns the body unchanged.
            val error = rootJson.getString("error")
            if(errorCode == 20000){
              PrefStore.instance.logout()
            }else if(errorCode == 29999 || error=="该用户涉嫌违规，已被封号！" || error == "该用户出现违规行为，限制使用！"){
              eventViewModel.userBanned.postValue(true)
            }else if(errorCode == 60000){
              PrefStore.instance.logout()
            }
          }

          //data为字符串时解析为数组或对象
          if(rootJson.has("data")&&rootJson.get("data") is String){
            val dataStr = rootJson.getString("data")
            if(dataStr.trimStart().startsWith("[")){
              //返回list的时候修改data的格式
              rootJson.put("data",JSONArray(dataStr))
            }else if(dataStr.contains("{")){
              //返回result的时候修改data，且修改result的list的格式
              val resultJson = JSONObject(dataStr)
              if(resultJson.has("list")&&resultJson.get("list") is String){
                val listStr = resultJson.getString("list")
                //list为字符串时解析为数组
                resultJson.put("list",JSONArray(listStr))
              }
              rootJson.put("data",resultJson)
            }
          }
          if(!rootJson.has("data")){
            //没有data返回对象{}
            rootJson.put("data", JSONObject())
          }
          // The original content type is kept, so the same converter still applies.
          val newBody = ResponseBody.create(body?.contentType(), rootJson.toString())
          val newResponse = response.newBuilder()
            .body(newBody)
            .build()
          return newResponse
        }
      }
    }catch (e:Exception){
      e.printStackTrace()
    }
    //原body已被读取，需重新设置
    return response.newBuilder()
      .body(bodyString?.let { ResponseBody.create(body?.contentType(), it) })
      .build()
  }
}
