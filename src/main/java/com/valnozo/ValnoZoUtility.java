/*
 * Holds label tables for shutter time, aperture, ISO and exposure adjustment, each in a full-stop
 * and a third-stop version, and does the index arithmetic that turns one exposure into an
 * equivalent shutter time. The evStopIncrementIndex field is the shared mode. Every table getter,
 * max-index method, clamp and default-index method reads it, so it must be set before indexes are
 * interpreted. An index from one mode's table does not address the same value in the other mode's
 * table. Shutter labels also switch between Chinese and English tables on a locale flag.
 */
package com.valnozo;

public class ValnoZoUtility {

	//LOG用
	private final static String TAG = "EVCalUtil";
	/**
	 * Debug tag, used by the log in findTvStopDiff.
	 */
	private final static String TAGD = TAG + " == Debug ==";
	
    //檢查是否中文
	private int evStopIncrementIndex = 0;
	/**
	 * Read once at construction; only getTv refreshes it, and no other getter reads it.
	 */
	private boolean isCHT = localeSetting.isCHT();

	/**
	 * Index 0 labels full stops and index 1 third stops, matching the values of
	 * evStopIncrementIndex.
	 */
	public String[] evStop = {"1 格",
			"1/3 格 (預設)"};

    /**
     * 33 entries from +16 to -16, so index 16 is 0 and each index step is one stop.
     */
    public String[] adjEV =  {"+16", "+15", "+14", "+13", "+12", "+11", "+10", "+9", "+8", "+7", "+6", "+5", "+4", "+3", "+2", "+1", "0", "-1", "-2", "-3", "-4", "-5", "-6", "-7", "-8", "-9", "-10", "-11", "-12", "-13", "-14", "-15", "-16"};
    
	/**
	 * 28 shutter labels from longest to shortest exposure; tv holds the same 28 in Chinese, so
	 * getTvMaxIndex can use either length.
	 */
	public String[] tvEN = {"256 Min", "128 Min", "64 Min", "32 Min", "16 Min", "8 Min", "4 Min", "2 Min", "1 Min", "30 Sec", "15 Sec", "8 Sec", "4 Sec", "2 Sec", "1 Sec", "1/2 Sec", "1/4 Sec", "1/8 Sec", "1/15 Sec", "1/30 Sec", "1/60 Sec", "1/125 Sec", "1/250 Sec", "1/500 Sec", "1/1000 Sec", "1/2000 Sec", "1/4000 Sec", "1/8000 Sec"};
    
    public String[] tv = {"256 分", "128 分", "64 分", "32 分", "16 分", "8 分", "4 分", "2 分", "1分", "30 秒", "15 秒", "8 秒", "4 秒", "2 秒", "1 秒", "1/2 秒", "1/4 秒", "1/8 秒", "1/15 秒", "1/30 秒", "1/60 秒", "1/125 秒", "1/250 秒", "1/500 秒", "1/1000 秒", "1/2000 秒", "1/4000 秒", "1/8000 秒"};
    
    public String[] av = {"F/1.0", "F/1.4", "F/2.0", "F/2.8", "F/4.0", "F/5.6", "F/8.0", "F/11.0", "F/16.0", "F/22.0", "F/32.0", "F/45.0", "F/64.0"};
	
    public String[] iso = {"ISO 50", "ISO 100", "ISO 200", "ISO 400", "ISO 800", "ISO 1600", "ISO 3200", "ISO 6400", "ISO 12800", "ISO 25600", "ISO 51200"};

	/**
	 * 97 entries from +16 to -16 in third-stop steps; index i reads 16 - i/3, so index 48 is 0.
	 */
	public String[] adjEV1Third =   { "+16",   "+15 2/3", "+15 1/3", "+15",   "+14 2/3", "+14 1/3", "+14",   "+13 2/3", "+13 1/3", "+13",   "+12 2/3", "+12 1/3", "+12",   "+11 2/3", "+11 1/3", "+11",   "+10 2/3", "+10 1/3", "+10",   "+9 2/3", "+9 1/3", "+9",   "+8 2/3", "+8 1/3", "+8",   "+7 2/3", "+7 1/3", "+7",   "+6 2/3", "+6 1/3", "+6",   "+5 2/3", "+5 1/3", "+5",   "+4 2/3", "+4 1/3", "+4",   "+3 2/3", "+3 1/3", "+3",   "+2 2/3", "+2 1/3", "+2",
			"+1 2/3", "+1 1/3", "+1", "+2/3", "+1/3", "0", "-1/3", "-2/3", "-1", "-1 1/3", "-1 2/3", "-2", "-2 1/3", "-2 2/3", "-3", "-3 1/3", "-3 2/3", "-4", "-4 1/3", "-4 2/3", "-5", "-5 1/3", "-5 2/3", "-6", "-6 1/3", "-6 2/3", "-7", "-7 1/3", "-7 2/3", "-8", "-8 1/3", "-8 2/3", "-9", "-9 1/3", "-9 2/3", "-10", "-10 1/3", "-10 2/3", "-11", "-11 1/3", "-11 2/3", "-12", "-12 1/3", "-12 2/3", "-13", "-13 1/3", "-13 2/3", "-14", "-14 1/3", "-14 2/3", "-15", "-15 1/3", "-15 2/3", "-16"};

	/**
	 * 82 labels, three per stop; tv1Third has the same count and order, and index 42 is 1 Sec, the
	 * third-stop default.
	 */
	public String[] tvEN1Third = {"256 Min", "200 Min", "160 Min", "128 Min", "100 Min", "80 Min", "64 Min", "50 Min", "40 Min", "32 Min", "25 Min", "20 Min", "16 Min", "14 Min", "10 Min", "8 Min", "6 Min 40 Sec", "5 Min 20 Sec", "4 Min", "3 Min 20 Sec", "2 Min 40 Sec", "2 Min", "1 Min 40 Sec", "1 Min 20 Sec", "1 Min", "50 Sec", "40 Sec", "30 Sec", "25 Sec", "20 Sec", "15 Sec", "13 Sec", "10 Sec", "8 Sec", "6 Sec", "5 Sec", "4 Sec", "3.2 Sec", "2.5 Sec", "2 Sec", "1.6 Sec", "1.3 Sec", "1 Sec", "0.8 Sec", "0.6 Sec", "0.5 Sec", "0.4 Sec", "0.3 Sec", 
			"1/4 Sec", "1/5 Sec", "1/6 Sec", "1/8 Sec", "1/10 Sec", "1/13 Sec", "1/15 Sec", "1/20 Sec", "1/25 Sec", "1/30 Sec", "1/40 Sec", "1/50 Sec", "1/60 Sec", "1/80 Sec", "1/100 Sec", "1/125 Sec", "1/160 Sec", "1/200 Sec", "1/250 Sec", "1/320 Sec", "1/400 Sec", "1/500 Sec", "1/640 Sec", "1/800 Sec", "1/1000 Sec", "1/1250 Sec", "1/1600 Sec", "1/2000 Sec", "1/2500 Sec", "1/3200 Sec", "1/4000 Sec", "1/5000 Sec", "1/6400 Sec", "1/8000 Sec"};
	    
	public String[] tv1Third = {"256 分", "200 分", "160 分", "128 分", "100 分", "80 分", "64 分", "50 分", "40 分", "32 分", "25 分", "20 分", "16 分", "14 分", "10 分", "8 分", "6 分 40 秒", "5 分 20 秒", "4 分", "3 分 20 秒", "2 分 40 秒", "2 分", "1 分 40 秒", "1 分 20 秒", "1 分", "50 秒", "40 秒", "30 秒", "25 秒", "20 秒", "15 秒", "13 秒", "10 秒", "8 秒", "6 秒", "5 秒", "4 秒", "3.2 秒", "2.5 秒", "2 秒", "1.6 秒", "1.3 秒", "1 秒", "0.8秒", "0.6 秒", "0.5 秒", "0.4 秒", "0.3 秒", 
			"1/4 秒", "1/5 秒", "1/6 秒", "1/8 秒", "1/10 秒", "1/13 秒", "1/15 秒", "1/20 秒", "1/25 秒", "1/30 秒", "1/40 秒", "1/50 秒", "1/60 秒", "1/80 秒", "1/100 秒", "1/125 秒", "1/160 秒", "1/200 秒", "1/250 秒", "1/320 秒", "1/400 秒", "1/500 秒", "1/640 秒", "1/800 秒", "1/1000 秒", "1/1250 秒", "1/1600 秒", "1/2000 秒", "1/2500 秒", "1/3200 秒", "1/4000 秒", "1/5000 秒", "1/6400 秒", "1/8000 秒"};
		    
	/**
	 * 37 apertures; index 12 is F/4.0, the third-stop default.
	 */
	public String[] av1Third = {"F/1.0", "F/1.1", "F/1.2", "F/1.4", "F/1.6", "F/1.8", "F/2.0", "F/2.2", "F/2.5", "F/2.8", "F/3.2", "F/3.5", "F/4.0", "F/4.5", "F/5.0", "F/5.6", "F/6.3", "F/7.1", "F/8.0", "F/9.0", "F/10.0", "F/11.0", "F/13.0", "F/14.0", "F/16.0", "F/18.0", "F/20.0", "F/22.0", "F/25.0", "F/28.0", "F/32.0", "F/36.0", "F/40.0", "F/45.0", "F/51.0", "F/57.0", "F/64.0"};

	/**
	 * 31 ISO values; index 3 is ISO 100, the third-stop default.
	 */
	public String[] iso1Third = {"ISO 50", "ISO 66", "ISO 83", "ISO 100", "ISO 125", "ISO 160", "ISO 200", "ISO 250", "ISO 320", "ISO 400", "ISO 500", "ISO 640", "ISO 800", "ISO 1000", "ISO 1250", "ISO 1600", "ISO 2000", "ISO 2500", "ISO 3200", "ISO 4000", "ISO 5000", "ISO 6400", "ISO 8000", "ISO 10000", "ISO 12800", "ISO 16000", "ISO 20000", "ISO 25600", "ISO 32000", "ISO 40000", "ISO 51200"};

	/**
	 * 從ISO Index找到對應的EV值
	 * @param isoIdx
	 * @return
	 */
	public int findEVByISO(int isoIdx){
		  /**
		   * 1.以ISO100為基準(0)，因此ISO50將為-1
		   * 2.本方法供找EV及算TV用
		   */
		  return isoIdx - 1;
	  }

	  /**
	   * 從AV,TV,ISO的Index找回EV的值
	   * @param avIdx
	   * @param tvIdx
	   * @param isoIdx
	   * @return
	   */
	  public int findEV(int avIdx, int tvIdx, int isoIdx){
	    /**
	     * EV = AV + TV + ISO
	     * 暫不考慮調整EV
	     */
	    return (avIdx-16) + tvIdx + findEVByISO(isoIdx);
	  }
	  
	  /**
	   * 從調整後的EV index找回調整後的EV值
	   * @param adjEvIdx
	   * @return
	   */
	  public int findAdjustEV(int adjEvIdx){
		  /**
		   * 原始(0)的index減去調整後的index即為調整的EV值
		   */
		  return originalAdjEVIndex() - adjEvIdx;
	  }
	  
	  /**
	   * 調用上面算出TV值，算出相差幾格
	   * @param avIdx
	   * @param calavIdx
	   * @param isoIdx
	   * @param calisoIdx
	   * @return
	   */
	  public int findTvStopDiff(int avIdx, int calavIdx, int isoIdx, int calisoIdx, int adjEvIdx){
		    MyLog.i(TAGD,"avIdx " + avIdx + ", calAvIdx " + calavIdx + ", isoIdx " + isoIdx + ", calIsoIdx " + calisoIdx + ", adjEvIdx " + adjEvIdx);

		    // Positive when the new aperture index is higher, that is a larger f-number further
		    // along the av table; each index is one step of the active mode.
		    int stopDiffAv = calavIdx - avIdx;
		    // Old minus new ISO offset; the minus-one shifts of findEVByISO cancel, so this equals
		    // isoIdx - calisoIdx.
		    int stopDiffIso = findEVByISO(isoIdx) - findEVByISO(calisoIdx);
		    // Full-stop example: avIdx 6 to 7, isoIdx 1 to 1 and adjEvIdx 16 give 1 + 0 + 0 = 1;
		    // an adjEvIdx of 14 (+2) adds 16 - 14 = 2 more.
		    return stopDiffAv + stopDiffIso + findAdjustEV(adjEvIdx);
	  }
	  
	  /**
	   * 換算後的TV的index
	   * @param tvIdx
	   * @param avIdx
	   * @param calavIdx
	   * @param isoIdx
	   * @param calisoIdx
	   * @return
	   */
	  public int findEquavilentTvIdx(int tvIdx, int avIdx, int calavIdx, int isoIdx, int calisoIdx, int adjEvIdx){
		    int tvIdxDiff = findTvStopDiff( avIdx, calavIdx, isoIdx, calisoIdx, adjEvIdx);
			// Shifts toward the longer times at the start of the tv tables by the stop difference;
			// for example, tvIdx 13 (2 Sec) with a difference of 1 gives 12 (4 Sec). The result is
			// not clamped and can fall outside the table; tvBoundary or tvBoundaryOriginal bring
			// such values back into range.
			return tvIdx - tvIdxDiff;
	  }
	  
	  public void setEvStopIncrementIndex(int evStopIdx){
		  // Stores the value with no range check; evStopBoundary can clamp a candidate beforehand.
		  evStopIncrementIndex = evStopIdx;
	  }
	  
	  public int getEvStopIncrementIndex(){
		  return evStopIncrementIndex;
	  }
	  
	  public String[] getTv(){
		  // Re-reads the locale flag on each call, so a later locale change selects the other
		  // language's table.
		  isCHT = localeSetting.isCHT();
		  // Chinese tables when the flag is set, English otherwise; within each, mode 1 picks the
		  // third-stop table and any other mode the full-stop one.
		  return isCHT ? 
				  evStopIncrementIndex == 0 ? this.tv : 
					  evStopIncrementIndex == 1 ? this.tv1Third : this.tv 
					: evStopIncrementIndex == 0 ? this.tvEN : 
						  evStopIncrementIndex == 1 ? this.tvEN1Third : this.tvEN;
	  }
	  
	  public String[] getAv(){
		  // Same mode choice as getTv but with no language switch; getIso and getAdjEV follow the
		  // same pattern.
		  return 	  evStopIncrementIndex == 0 ? this.av : 
			  evStopIncrementIndex == 1 ? this.av1Third : this.av; 
	  }
	  
	  public String[] getIso(){
		  return 		  evStopIncrementIndex == 0 ? this.iso : 
			  evStopIncrementIndex == 1 ? this.iso1Third : this.iso; 
	  }

	  public String[] getAdjEV(){
		  return			  evStopIncrementIndex == 0 ? this.adjEV : 
			  evStopIncrementIndex == 1 ? this.adjEV1Third : this.adjEV; 
	  }

	  public int getTvMaxIndex(){
		  // Uses tv's length even when English labels are shown, which matches because tv and tvEN
		  // both hold 28 entries; third-stop mode gives 81.
		  return evStopIncrementIndex == 0 ? this.tv.length - 1: 
				  evStopIncrementIndex == 1 ? this.getTv1ThirdMaxIndex(): this.tv.length - 1; 
	  }

	  public int getAvMaxIndex(){
		  return evStopIncrementIndex == 0 ? this.av.length - 1: 
				  evStopIncrementIndex == 1 ? this.getAv1ThirdMaxIndex(): this.av.length - 1; 
	  }

	  public int getIsoMaxIndex(){
		  return evStopIncrementIndex == 0 ? this.iso.length - 1: 
				  evStopIncrementIndex == 1 ? this.getIso1ThirdMaxIndex(): this.iso.length - 1; 
	  }

	  public int getAdjEVMaxIndex(){
		  return evStopIncrementIndex == 0 ? this.adjEV.length - 1: 
				  evStopIncrementIndex == 1 ? this.getAdjEV1ThirdMaxIndex(): this.adjEV.length - 1; 
	  }

	  public int getEVStopMaxIndex(){
		  return this.evStop.length - 1; 
	  }

	  public int tvBoundary(int tvIndx) {
	 	 // Clamps to the nearest end of the active table: -3 becomes 0 and, in full-stop mode, 40
	 	 // becomes 27. avBoundary, isoBoundary, adjEVBoundary and evStopBoundary clamp the same
	 	 // way against their own max index.
	 	 if (tvIndx < 0) {
		 	  tvIndx = 0;
		   } else if (tvIndx > this.getTvMaxIndex()) {
			   tvIndx = this.getTvMaxIndex();
		   }
	 	 return tvIndx;
	  }
	  
	   public int avBoundary(int avIndx) {
		 	 if (avIndx < 0) {
			 	  avIndx = 0;
			   } else if (avIndx > this.getAvMaxIndex()) {
				   avIndx = this.getAvMaxIndex();
			   }
		 	 return avIndx;
      }
	   
	   public int isoBoundary(int isoIndx) {
		   if (isoIndx < 0) {
			    isoIndx = 0;
		   } else if (isoIndx > this.getIsoMaxIndex()) {
			   isoIndx = this.getIsoMaxIndex();
		   }
		   return isoIndx;
	   }

	   public int adjEVBoundary(int adjEVIdx) {
		   if (adjEVIdx < 0) {
			   adjEVIdx = 0;
		   } else if (adjEVIdx > this.getAdjEVMaxIndex()) {
			   adjEVIdx = this.getAdjEVMaxIndex();
		   }
		   return adjEVIdx;
	   }

	   public int evStopBoundary(int evStopIdx) {
		   if (evStopIdx < 0) {
			   evStopIdx = 0;
		   } else if (evStopIdx > this.getEVStopMaxIndex()) {
			   evStopIdx = this.getEVStopMaxIndex();
		   }
		   return evStopIdx;
	   }

	   public int tvBoundaryOriginal(int tvIdx) {
		 	 // Rather than clamping, any out-of-range index resets to the mode's default; for
		 	 // example, -1 in full-stop mode becomes 13 (2 Sec). The next four methods do the same
		 	 // for their own tables.
		 	 return tvIdx < 0 | tvIdx > this.getTvMaxIndex() ? this.originalTvIndex() : tvIdx;
	  }
	  
	   public int avBoundaryOriginal(int avIdx) {
		   return avIdx < 0 | avIdx > this.getAvMaxIndex() ? this.originalAvIndex() : avIdx;
      }
	   
	   public int isoBoundaryOriginal(int isoIdx) {
		   return isoIdx < 0 | isoIdx > this.getIsoMaxIndex() ? this.originalIsoIndex() : isoIdx;
	   }

	   public int adjEVBoundaryOriginal(int adjEVIdx) {
		   return adjEVIdx < 0 | adjEVIdx > this.getAdjEVMaxIndex() ? this.originalAdjEVIndex() : adjEVIdx;
	   }

	   public int evStopBoundaryOriginal(int evStopIdx) {
		   // An out-of-range increment value resets to 1, the third-stop mode.
		   return evStopIdx < 0 | evStopIdx > this.getEVStopMaxIndex() ? this.originalEVStopIndex() : evStopIdx;
	   }

		public int originalTvIndex() {
			// Third-stop mode uses the fixed index 42 (1 Sec); other modes use the table midpoint,
			// 27 / 2 = 13 (2 Sec).
			return (evStopIncrementIndex == 1)? this.custom1ThirdTvIndex() : (this.getTvMaxIndex() / 2);
		}

		public int originalAvIndex() {
			// Third-stop default is 12 (F/4.0); the full-stop midpoint is 12 / 2 = 6 (F/8.0).
			return (evStopIncrementIndex == 1)? this.custom1ThirdAvIndex() : (this.getAvMaxIndex() / 2);
		}

		public int originalIsoIndex() {
			// Third-stop default is 3 (ISO 100); the full-stop midpoint is 10 / 2 = 5 (ISO 1600).
			return (evStopIncrementIndex == 1)? this.custom1ThirdIsoIndex(): (this.getIsoMaxIndex() / 2);
		}

		public int originalAdjEVIndex() {
			// Both modes land on the label 0: index 16 in full-stop mode, and index 48 in
			// third-stop mode through custom1ThirdAdjEVIndex. findAdjustEV measures adjustments
			// from this index.
			return (evStopIncrementIndex == 1)? this.custom1ThirdAdjEVIndex(): (this.getAdjEVMaxIndex() / 2);
		}

		public int originalEVStopIndex() {
			// The default stop increment: 1/3 stop.
			return 1;
		}
	    
		public int custom1ThirdTvIndex(){
			// Fixed indexes that are meaningful only against the third-stop tables; they are not
			// derived from table lengths, so inserting or removing entries shifts which label they
			// point at.
			return 42;
		}
		
		public int custom1ThirdAvIndex(){
			return 12;
		}
		
		public int custom1ThirdIsoIndex(){
			return 3;
		}
		
		public int custom1ThirdAdjEVIndex(){
			// When reached from originalAdjEVIndex the mode is third-stop, so getAdjEVMaxIndex is
			// 96 and this returns 48.
			return (this.getAdjEVMaxIndex() / 2);
		}
		
		private int getTv1ThirdMaxIndex(){
		  // These private helpers give the third-stop max indexes; the public max-index methods
		  // call them only when the mode is 1.
		  return this.tv1Third.length - 1;
		}
		
		private int getAv1ThirdMaxIndex(){
		  return this.av1Third.length - 1;
		}
		
		private int getIso1ThirdMaxIndex(){
		  return this.iso1Third.length - 1;
		}
		
		private int getAdjEV1ThirdMaxIndex(){
		  return this.adjEV1Third.length - 1;
		}
}
