package com.quarevo.merchant.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.io.File;

public class FileModel {

    //上传图片
    public void uploadFile(String key, Callback callback){
        // key is a local file path, and the file is sent as the multipart field "file".
        File file = new File(key);
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/aliSts/upload").params("file", file).execute(callback);
    }

}
