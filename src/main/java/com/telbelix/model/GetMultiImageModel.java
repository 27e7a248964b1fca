/*
 * Uploads one base64-encoded image with its file suffix as a form POST tagged 0, then turns the
 * reply into image addresses for the callback. A reply with code "40000" has its list.imgUrl array
 * read in order and delivered twice, as a list and as one comma-joined string; any other code
 * shows the server's hint as a toast instead.
 */
package com.telbelix.model;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.entity.GetImageUrlEntity;
import com.telbelix.view.IGetUploadBackImgUrl;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class GetMultiImageModel extends BaseActivity implements IHttpRequest{

    private IGetUploadBackImgUrl iGetUploadBackImgUrl; //多图上传的回调接口
    public GetMultiImageModel(IGetUploadBackImgUrl iGetUploadBackImgUrl){

        this.iGetUploadBackImgUrl = iGetUploadBackImgUrl;
    }

    //上传图片
    public void uploadImage(String baseb4,String suffix){    //params1上传的图片的b4  //params2后缀名
        String url="apps/general/uploadImage";
        FormBody.Builder Params=new FormBody.Builder();
        Params.add("img_stream",baseb4);
        Params.add("suffix",suffix);
        // The last argument, 0, is the tag that comes back as type in responseSucceed and selects
        // the parsing branch there.
        httpPostRequset(this,url,Params,null,null,0);
    }

    @Override
    public void responseSucceed(int type, String json, Object mClass) {

        if(type==0) {  //返回图片上传后的地址
            Log(json);
            try {
                JSONObject object=NBSJSONObjectInstrumentation.init(json);
                if (object.optString("code").equals("40000")) /*图片上传成功*/{
                    GetImageUrlEntity getImageUrlEntity= JSON.parseObject(json,GetImageUrlEntity.class);
                    JSONArray jsonArray=object.optJSONObject("list").optJSONArray("imgUrl");
                    String mCarouselUrl="";  //图片地址列表,逗号分隔
                    List<String> mData=new ArrayList<>(); //图片数据列表
                    // Example: ["a.jpg","b.jpg"] gives the list [a.jpg, b.jpg] and the string
                    // "a.jpg,b.jpg"; only the last element is left without a comma, and an empty
                    // array yields an empty list and "".
                    for (int i=0; i<jsonArray.length();i++) {
                        if(i==jsonArray.length()-1) {
                            mCarouselUrl+=jsonArray.get(i).toString()+"";
                        }else {
                            mCarouselUrl+=jsonArray.get(i).toString()+",";
                        }
                        mData.add(jsonArray.get(i).toString());
                    }
                    iGetUploadBackImgUrl.getbackImageUrl(mData,mCarouselUrl); //返回图片地址列表
                }else {
                    Toast(object.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestFailure(Request request, IOException e) {

    }
}
