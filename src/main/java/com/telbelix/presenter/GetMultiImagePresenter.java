package com.telbelix.presenter;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import com.telbelix.model.GetMultiImageModel;
import com.telbelix.view.IGetImageActivityResult;
import com.telbelix.view.IGetUploadBackImgUrl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks images from the gallery or the camera for a publish screen, uploads them one by one
 * through GetMultiImageModel, and hands the result to the screen's getImageResult.
 * BaseActivity.onActivityResult passes every successful result to the presenter that started the
 * picker last.
 */
public class GetMultiImagePresenter implements IGetUploadBackImgUrl {

    private static GetMultiImagePresenter current;

    private Context context;
    private IGetImageActivityResult mView;
    private GetMultiImageModel mModel;
    private int maxNum;

    // Request code of the open picker, and the batch being uploaded.
    private int requestCode;
    private List<String> localImgUrlList;
    private List<Bitmap> bitmapList;
    private List<String> base64List;
    private List<String> suffixList;
    private List<String> networkImgUrlList;
    private int uploaded;

    private GetMultiImagePresenter(Context context, IGetImageActivityResult view) {
        this.context = context;
        this.mView = view;
        this.mModel = new GetMultiImageModel(this);
    }

    public static GetMultiImagePresenter getInstance(Context context, IGetImageActivityResult view) {
        current = new GetMultiImagePresenter(context, view);
        return current;
    }

    /**
     * Opens the gallery (several images when maxNum is above 1) with the camera offered beside it.
     * Images in selectPath count against maxNum.
     */
    public void startMultiImageSelectorActivityForResult(int maxNum, int requestCode, ArrayList<String> selectPath,
                                                         Activity activity, Context context) {
        current = this;
        this.requestCode = requestCode;
        this.maxNum = selectPath == null ? maxNum : maxNum - selectPath.size();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, this.maxNum > 1);
        Intent chooser = Intent.createChooser(pick, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        activity.startActivityForResult(chooser, requestCode);
    }

    /**
     * Reads the picked images from the picker's answer and starts uploading them.
     */
    public static void getBaseActivityRequestCodeAndData(int requestCode, Intent data) {
        // A cancelled picker gives no data; answers of other screens carry other request codes.
        if (current == null || data == null || requestCode != current.requestCode) {
            return;
        }
        current.readImages(data);
    }

    /**
     * Joins the image URLs with commas, as the server takes them.
     */
    public String updatemCarouselUrl(List<String> list) {
        String url = "";
        for (int i = 0; i < list.size(); i++) {
            url = i == 0 ? list.get(i) : url + "," + list.get(i);
        }
        return url;
    }

    private void readImages(Intent data) {
        localImgUrlList = new ArrayList<>();
        bitmapList = new ArrayList<>();
        base64List = new ArrayList<>();
        suffixList = new ArrayList<>();
        networkImgUrlList = new ArrayList<>();
        uploaded = 0;

        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size() && (maxNum <= 0 || i < maxNum); i++) {
            Uri uri = uris.get(i);
            try {
                InputStream in = context.getContentResolver().openInputStream(uri);
                byte[] bytes = readAll(in);
                in.close();
                addImage(uri.toString(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length), bytes, suffixOf(uri));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The camera without an output file answers with a thumbnail under "data".
        if (uris.isEmpty() && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            addImage("", bitmap, out.toByteArray(), "jpg");
        }
        uploadNext();
    }

    private void addImage(String path, Bitmap bitmap, byte[] bytes, String suffix) {
        localImgUrlList.add(path);
        bitmapList.add(bitmap);
        base64List.add(Base64.encodeToString(bytes, Base64.NO_WRAP));
        suffixList.add(suffix);
    }

    private String suffixOf(Uri uri) {
        String suffix = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        if (suffix == null) {
            suffix = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        }
        if (suffix == null || suffix.equals("")) {
            suffix = "jpg";
        }
        return suffix;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Uploads the next image of the batch; when all are up, the screen gets the whole result.
     */
    private void uploadNext() {
        if (uploaded < base64List.size()) {
            mModel.uploadImage(base64List.get(uploaded), suffixList.get(uploaded));
        } else if (!base64List.isEmpty()) {
            int last = base64List.size() - 1;
            mView.getImageResult(localImgUrlList, bitmapList, base64List.get(last), suffixList.get(last),
                    requestCode, networkImgUrlList, updatemCarouselUrl(networkImgUrlList));
        }
    }

    @Override
    public void getbackImageUrl(List<String> mData, String mCarouselUrl) {
        uploaded++;
        networkImgUrlList.addAll(mData);
        uploadNext();
    }
}
