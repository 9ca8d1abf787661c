/*
 * Works out the ID for a new child menu under a parent menu within one system. getNode first
 * counts the parent's existing children in the limmeninf table. If there are none, it builds the
 * first child ID from the parent ID. Otherwise it reads the largest existing child ID and passes
 * it to getMaxID to step its two-digit suffix.
 */
package com.mirevel.util;

import javax.inject.Named;

import org.apache.commons.lang.StringUtils;

import mirevel.atc.Atc;
import mirevel.engine.context.Etf;
import mirevel.engine.context.Log;

public class getMenuNode {
	
	/**
     * @param PAR_MENU_ID 父菜单ID
     * @param SYS_ID 系统ID
     * @return 新菜单ID
     */
    @Named("getMenuNode")
    public static String getNode(@Named("PAR_MENU_ID") String PAR_MENU_ID, @Named("SYS_ID") String SYS_ID)throws Exception {
        int ret = 0;
    	// An empty or null input is logged and returns an empty string instead of throwing, so
    	// callers must treat "" as failure.
    	if(StringUtils.isEmpty(PAR_MENU_ID)){
    		Log.info("父菜单ID不能为空",new Object[0]);
    		return "";
    	}
    	
    	if(StringUtils.isEmpty(SYS_ID)){
    		Log.info("系统ID不能为空",new Object[0]);
    		return "";
    	}
    	
    	// single quotes are doubled so the values stay inside the SQL literals
    	String parMenuIdSql = PAR_MENU_ID.replace("'", "''");
    	String sysIdSql = SYS_ID.replace("'", "''");
    	
    	StringBuilder sql1 = new StringBuilder();
    	sql1.append("select count(*) as MENU_COUNT from limmeninf  where menu_par_id ='").append(parMenuIdSql).append("' and sys_id='").append(sysIdSql).append("'");
    	
    	Log.info("判断该系统下有无最大节点执行SQL语句=[%s]",new Object[]{sql1.toString()});
    	
    	// A nonzero result from Atc.ReadRecord is treated as failure. On success the value is read
    	// back through Etf.getChildValue under the SQL column alias, so the alias and the name
    	// passed there must match.
    	ret = Atc.ReadRecord(sql1.toString());
        if( ret !=0){
        	
        	 Log.info("获取新菜单ID失败01=[%s]",new Object[]{0 });
        	 return "";
        	
        }
        
        int menu_count=Integer.valueOf(Etf.getChildValue("MENU_COUNT"));
        
        // With no children, the first ID is the parent ID plus "01", e.g. parent "03" gives
        // "0301".
        if(menu_count==0){
        	return PAR_MENU_ID+"01";
        }else{
	        int res = 0;
	        StringBuilder sql2 = new StringBuilder();
	        sql2.append("select max(menu_id) as NEW_MENU_ID from limmeninf  where menu_par_id ='").append(parMenuIdSql).append("' and sys_id='").append(sysIdSql).append("'");
	        
	        Log.info("获取最大节点执行SQL语句=[%s]",new Object[]{sql2.toString()});
	        
	        res = Atc.ReadRecord(sql2.toString());
	        if(res !=0){
	        	 Log.info("获取新菜单ID失败02=[%s]",new Object[]{0 });
	        	 return "";
	        }
	        String menu_id= Etf.getChildValue("NEW_MENU_ID");
	        menu_id=getMaxID(menu_id);
	        return menu_id;
        }
        
    }
    
    
    /**
     * Splits off the last two characters, adds one and pads back to two digits, e.g. "0307"
     * becomes "03" and "07", 7+1=8, giving "0308". An input shorter than two characters makes
     * substring throw.
     */
    public static  String getMaxID(String menu_id){
    	String pre_menu_id=menu_id.substring(0, menu_id.length()-2);
    	String later_menu_id=menu_id.substring(menu_id.length()-2);
    	int mid=(Integer.valueOf(later_menu_id))+1;
    	String new_menu_id=(mid<10)?("0"+String.valueOf(mid)):String.valueOf(mid);
    	return pre_menu_id+new_menu_id;
    }

}
