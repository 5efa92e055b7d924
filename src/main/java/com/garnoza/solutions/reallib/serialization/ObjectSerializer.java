/*
 * Saves Java objects as files in a serialized folder under the app's files directory and reads
 * them back. Each caller-chosen name goes through FileNameEncryptor.generateMD5 before it is used
 * as the file name. Every method builds the same path, so objects written by serialize are found
 * by fileExists and deSerialize.
 */
package com.garnoza.solutions.reallib.serialization;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectSerializer {
    /**
     * Created on the first getInstance call; the lock on getInstance stops two threads from each
     * creating one.
     */
    private static ObjectSerializer instance = null;

    synchronized public static ObjectSerializer getInstance(){
        if(instance == null)
            instance = new ObjectSerializer();
        return instance;
    }

    /**
     * Write failures are only printed, and the caller gets no signal. The serialized folder must
     * already exist, because FileOutputStream does not create parent directories.
     */
    public synchronized void serialize(String filename, Object item, Context c) {
        try {
            String filePath = c.getFilesDir() + "/serialized/";
            String finalfilepath = new FileNameEncryptor().generateMD5(filename);
            FileOutputStream out = new FileOutputStream(filePath +finalfilepath);
            ObjectOutputStream oos = new ObjectOutputStream(out);
            oos.writeObject(item);
            oos.close();
            out.close();
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized boolean fileExists(String filename, Context c) {
        Log.d("REACHED HERE : ", getClass().getSimpleName().toString());
        String filePath = c.getFilesDir() +"/serialized/";
        String finalFilePath = new FileNameEncryptor().generateMD5(filename);
        File file = new File(filePath + finalFilePath );
        if(file.exists())
            return true;
        return false;
    }

    /**
     * Returns null when the file is absent, unreadable or holds a class that cannot be loaded, so
     * callers must null-check and cast the result.
     */
    public synchronized Object deSerialize(String filename, Context c) {
        Object item= null;

        String filePath = c.getFilesDir() +"/serialized/";
        String finalFilePath = new FileNameEncryptor().generateMD5(filename);
        File file = new File(filePath + finalFilePath );

        if(file.exists()) {
            try {
                FileInputStream in = new FileInputStream(file.getAbsolutePath());
                ObjectInputStream ois = new ObjectInputStream(in);

                item = ois.readObject();

                ois.close();
                in.close();

                return item;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException ex) {
                System.out.println("Class not found");
                ex.printStackTrace();
            }
        }
        return null;
    }
}
