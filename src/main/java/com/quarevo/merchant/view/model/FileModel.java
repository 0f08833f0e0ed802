package com.quarevo.merchant.view.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.io.File;

public class FileModel {

    //上传图片
    public void uploadFile(String filePath, Callback callback){
        // The file is sent as the multipart field "file".
        OkGo.post("https://api.merchant-platform.example/shop-api/shop/api/aliSts/upload").params("file", new File(filePath)).execute(callback);
    }

}
