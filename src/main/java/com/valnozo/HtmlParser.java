/*
 * Fetches web pages and pulls text out of their HTML. getHtmlByGet downloads a page over HTTP GET
 * and decodes the body as UTF-8 through toUTF8. The other fetch helpers let HtmlCleaner load and
 * parse a URL, then select nodes by tag, XPath or attribute value. getVersionName chains getInfo
 * and arrayList2StringArray to read a version string from the app's store page. Every method is
 * static and there is no shared mutable state.
 */
package com.valnozo;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.HtmlNode;
import org.htmlcleaner.TagNode;
import org.htmlcleaner.TagNodeVisitor;

public class HtmlParser {
	private static final String TAG = "HtmlParser";
	private final static String TAGD = "HtmlParser == Debug ==";
	
	/**
	 * Each URL ends in an open query parameter, so a caller appends the code or symbol to form the
	 * full address.
	 */
	public final static String STOCK_URL = "http://tw.m.yahoo.com/w/twstock/index_single.php?stock=";
	public final static String STOCK_US_URL = "http://m.yahoo.com/w/legobpengine/finance/details/?.sy=";
	public final static String DATA_URL = "http://www.etnet.com.hk/mobile/tc/quote.php?code=";
	
	// for versionName Checking
	public final static String URL_DOMAIN = "https://updates.example/valnozo/latestversioncode";
    public final static String GOOGLE_PLAY_URL_DOMAIN = "https://play.google.com/store/apps/details?id=";  
	
    /**
     * Reads the stream one char at a time as UTF-8. On an encoding or I/O error it prints the
     * trace and returns whatever was read before the error, which may be "".
     */
    private static String toUTF8(InputStream is){  
		StringBuffer buffer = new StringBuffer();
		try {
			InputStreamReader isr = new InputStreamReader(is, "utf-8");
			Reader in = new BufferedReader(isr);
			int ch;
			while ((ch = in.read()) > -1) {
				buffer.append((char) ch);
			}
			isr.close();
			is.close();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return buffer.toString();
	}
	
    /**
     * Returns "" when the response has no entity or when any exception is thrown. The finally
     * block shuts the connection manager on every path, so each call uses a fresh client once.
     */
    public static String getHtmlByGet(String _url){
		String result = "";
		DefaultHttpClient client = new DefaultHttpClient();
		HttpGet get;
		try{
			get = new HttpGet(_url);
			HttpResponse response = client.execute(get);
			HttpEntity resEntity = response.getEntity();
			if (resEntity != null) {
				result = toUTF8(resEntity.getContent());
			}
		} catch(Exception e){
			e.printStackTrace();
		}finally {
			// 作出発get請求后，关闭连接
			client.getConnectionManager().shutdown();
		}
		return result;
    }
    
	/**
	 * Logs the attName value of each img element in the parsed page and returns nothing.
	 */
	private static void getImageSrc(String siteUrl, final String attName){
		try {
			HtmlCleaner cleaner = new HtmlCleaner();
			TagNode node = cleaner.clean(new URL(siteUrl));
			node.traverse(new TagNodeVisitor() {
				public boolean visit(TagNode tagNode, HtmlNode htmlNode) {
					if (htmlNode instanceof TagNode) {
						TagNode aTag = (TagNode) htmlNode;
						String tag = aTag.getName();
						if ("img".equals(tag)) {
							Log.e(TAGD, aTag.getAttributeByName(attName));
						}
					}
					// Returning true keeps the traversal going, so every node in the tree is
					// visited.
					return true;
				}
			});
		} catch (Exception e) {
			MyLog.e(TAGD, "tagNode.traverse: Exception!!");
			e.printStackTrace();
		}
	}
    
    private static void getInfoXPath(String siteUrl){
		try {
			MyLog.e(TAGD, "Goto -----> "+ siteUrl);
			HtmlCleaner cleaner = new HtmlCleaner();
			TagNode tagNode = cleaner.clean(new URL(siteUrl));
			MyLog.e(TAGD, "tagNode");		
			// The absolute positional path matches only one exact page layout. text() yields the
			// text of the second cell in the first row.
			String xpath = "//div[1]/div[2]/div[2]/div[1]/div/div/div/div/table/tbody/tr[1]/td[2]/text()";
			Object[] node = tagNode.evaluateXPath(xpath);
			MyLog.e(TAGD,"node Length = "+ String.valueOf(node.length));
			for(int i = 0 ; i < node.length ; i++){
				Log.e(TAGD,"Parser-->> " + node[i].toString()+ "\n");
			}
		} catch (Exception e) {
			MyLog.e(TAGD, "tagNode[]: Exception!!");
			e.printStackTrace();
		} 
    }
    
	/**
	 * Collects the text of each element whose attName equals attValue. Flags pass straight to
	 * getElementsByAttValue. Returns an empty list when nothing matches and null on any exception.
	 */
	private static ArrayList<String> getInfo(String siteUrl, String attName, String attValue, boolean isRecursive, boolean isCaseSensitive){
        ArrayList<String> sl = null;
		try {
			MyLog.d(TAGD, "Goto -----> "+ siteUrl);
			HtmlCleaner cleaner = new HtmlCleaner();
			TagNode tagNode = cleaner.clean(new URL(siteUrl));
			MyLog.d(TAGD, "tagNode");			
			TagNode[] node = tagNode.getElementsByAttValue(attName, attValue, isRecursive, isCaseSensitive);		
			MyLog.d(TAGD,"node Length = "+ String.valueOf(node.length));
			sl = new ArrayList<String>();
			for(int i = 0 ; i < node.length ; i++){
				sl.add(node[i].getText().toString());
				MyLog.i(TAGD,"Parser-->> " + node[i].getText().toString()+ "\n");
			}
		} catch (Exception e) {
			MyLog.e(TAGD, "tagNode[]: Exception!!");
			e.printStackTrace();									               
			return null;
		} 
		return sl;
	}
    //to convert ArrayList<String> to String[]
    public static String[] arrayList2StringArray(ArrayList<String> stringArray)
    {
    	// toArray fills the presized array in list order.
    	String[] array = new String[stringArray.size()];
    	stringArray.toArray(array);
	
    	return array;
    }

 
    //to convert String[] to ArrayList<String>
    public static ArrayList<String> stringArray2ArrayList(String[] stringArray)
    {
    	// Capacity 0 only sets the starting size; the list grows as elements are added.
    	ArrayList<String> arrayList = new ArrayList<String>(0);
    	for(int i = 0; i < stringArray.length; i++)
    	{
     		arrayList.add(stringArray[i]);
    	}
	
    	return arrayList;
    }
   
    public static String getVersionName(Context context){    	
    	// For package "com.valnozo" the URL is GOOGLE_PLAY_URL_DOMAIN + "com.valnozo". Elements
    	// carrying itemprop="softwareVersion" are matched recursively and case-sensitively, so a
    	// match with text " 1.2 " is returned as "1.2".
    	ArrayList<String> versionNameArrayList = getInfo(GOOGLE_PLAY_URL_DOMAIN +  AppInformation.getPackageName(context),   "itemprop",  "softwareVersion",  true, true);
    	String[] getVersionNameArray = arrayList2StringArray(versionNameArrayList);
    	// get the last element, and trim for deleting the space
    	return getVersionNameArray[getVersionNameArray.length-1].trim();
    }	

}
