/*
 * Declares Retrofit calls for POST, PUT, GET and DELETE where the caller passes the full URL,
 * headers and query map on every call, so one interface serves any endpoint. Each method returns a
 * Call of the raw ResponseBody, leaving execution and parsing to the caller.
 */
package net.ellazo

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

import okhttp3.RequestBody
import okhttp3.ResponseBody

interface HttpApi {

    /**
     * 通过post提交数据
     */
    @POST
    fun postRequest(@HeaderMap headers: Map<String, String>,
                    @Url url: String,
                    @QueryMap params: Map<String, String>,
                    @Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * 通过put提交数据
     */
    @PUT
    fun putRequest(@HeaderMap headers: Map<String, String>,
                   @Url url: String,
                   @QueryMap params: Map<String, String>,
                   @Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * 通过get请求数据
     * url: url ,返回结果
     * headers:请求头的map
     * urlParams:请求参数的map
     */
    @GET
    fun getRequest(@HeaderMap headers: Map<String, String>,
                   @Url url: String,
                   @QueryMap urlParams: Map<String, String>): Call<ResponseBody>

    /**
     * 通过get请求数据
     * url: url ,返回结果
     * headers:请求头的map
     * params:请求参数的map
     */
    @GET
    @Streaming
    fun getStreaming(@Url url: String,
                     @HeaderMap headers: Map<String, String>,
                     @QueryMap params: Map<String, String>): Call<ResponseBody>

    @DELETE
    fun delete(@HeaderMap headers: Map<String, String>,
               @Url url: String,
               @QueryMap params: Map<String, String>): Call<ResponseBody>
}
