/*
 * Turns an image-picker result into rotated Bitmaps, records each picked path's file extension,
 * and encodes the Bitmaps as comma-joined Base64 PNG text. All state is static and shared by every
 * caller. getImageWay, or setmSelectPath for the suffixes alone, must run before getSuffix or
 * getBase64, because those read photoSuffixes and list as left by the last call.
 */
package com.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetImgUrlBase64 {
    static String[]photoSuffixes;
    static String suffix="";
    static ArrayList<String>mSelectPath;
    static List<Bitmap>list;
    static String PHOTOLIST="";
    //将返回的图片集合 转化成集合
    public static List<Bitmap> getImageWay(Intent data) {
        //返回的是图片的地址集合
       mSelectPath = data.getStringArrayListExtra("select_result");
        //算出图片格式 取最后一个“.”之后的部分
       photoSuffixes=new String[mSelectPath.size()];
        // The suffix is whatever follows the last dot, so "/a/b.jpg" gives "jpg", and a path with
        // no dot yields the whole path.
        for (int i = 0; i <mSelectPath.size(); i++) {
            String[]str=mSelectPath.get(i).split("\\.");
            photoSuffixes[i]=str[str.length-1];
        }
        //图片转Bitmap
        list=new ArrayList<>();
        for (int i = 0; i <mSelectPath.size(); i++) {

            Bimp bp=new Bimp();
            try {
                Bitmap bm;
                // An IOException skips this image and its suffix, so list and photoSuffixes still
                // line up by index.
                bm = bp.revitionImageSize(mSelectPath.get(i));
                int degree = Bimp.readPictureDegree(mSelectPath.get(i));
                // Both branches add the image, so list gains one Bitmap per successful read,
                // rotated only when the read degree is non-zero.
                if (degree != 0) {
                    // 旋转图片
                    bm = Bimp.rotaingImageView(degree, bm);
                    list.add(bm);
                }else{
                    list.add(bm);
                }
            }catch (IOException e){
                e.printStackTrace();
                // list.size() equals the failed image's index in the already shrunk array. With
                // three paths where the second fails, list holds one Bitmap and kept becomes
                // [first, third].
                String[] kept=new String[photoSuffixes.length-1];
                System.arraycopy(photoSuffixes,0,kept,0,list.size());
                System.arraycopy(photoSuffixes,list.size()+1,kept,list.size(),kept.length-list.size());
                photoSuffixes=kept;
            }
        }
        return list;
    }
    //拿到图片格式
    public static String getSuffix(){

        suffix="";
        for(int i=0;i<photoSuffixes.length;i++){
            // One suffix gives ".jpg" with no comma; several give ".jpg,.png," with a comma after
            // each, the last included.
            if(photoSuffixes.length==1){
                suffix="."+photoSuffixes[0];
            }else {
                suffix=suffix+"."+photoSuffixes[i]+",";
            }
        }
        return suffix;
    }
    //转为Base64
    public static String getBase64() {
        PHOTOLIST="";
        for(int i=0;i<list.size();i++){
            if(!PHOTOLIST.equals("")){
                PHOTOLIST=PHOTOLIST+",";
            }
            PHOTOLIST=PHOTOLIST+bitmaptoString(list.get(i));
        }
        return PHOTOLIST;
    }
    public static String bitmaptoString(Bitmap bitmap) {
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        // Base64.DEFAULT wraps long output with line breaks, so each comma-separated entry may
        // contain newlines.
        string= Base64.encodeToString(bytes, Base64.DEFAULT);
        return string;
    }

    public static List<Bitmap> getList() {
        return list;
    }

    public static void setList(List<Bitmap> list) {
        GetImgUrlBase64.list = list;
    }

    public static ArrayList<String> getmSelectPath() {
        return mSelectPath;
    }

    public static void setmSelectPath(ArrayList<String> mSelectPath) {
        // Suffixes are derived as in getImageWay, but list is left unchanged, so the two can
        // differ in length afterwards.
        GetImgUrlBase64.photoSuffixes =new String[ mSelectPath.size()];
        for (int i = 0; i <mSelectPath.size(); i++) {
            String[]str=mSelectPath.get(i).split("\\.");
            GetImgUrlBase64.photoSuffixes[i]=str[str.length-1];
        }
        GetImgUrlBase64.mSelectPath = mSelectPath;
    }
}
