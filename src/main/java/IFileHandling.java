/*
 * Loads word-and-hint pairs from Dictionary.cpw, one pair per line, and serves words by chance or
 * by length and letter. wordsVector keeps each word at an even position with its hint in the
 * following slot. tempWords is a working list of just the words, which del shrinks and addEle
 * refills. Lookup methods record their last result in temp, which igetPrevLength reports.
 */
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StreamTokenizer;
import java.util.Vector;

class IFileHandling {
	InputStream f;		
	StreamTokenizer word;
	Vector prev=new Vector();
	Vector tempWords=new Vector(); 
	Vector wordsVector=new Vector(); 
	String words=new String();  
	String temp="";  
	int index;						
	int call;
	int test;						
	int cnt;

	IFileHandling() {					

		String temp;
		temp="";
		index=-1;
		String help,t;
		help="";
		t="";int token=1;
		int i=0;
		cnt=0;

		try {
			f=new FileInputStream("Dictionary.cpw"); 
		} catch(FileNotFoundException e1) {
			System.out.println("File not found");
		}

		word=new StreamTokenizer(f);			
		word.eolIsSignificant(true);
		// On each line the first token is the word, and the remaining tokens are joined by spaces
		// into the hint. The pair is stored when the end of line is read, so a final line with no
		// line break is not stored.
		while(true)				  		 {		//Reading the Dictionary File
			try{
				
			token=word.nextToken();
			} catch(IOException e2){System.out.println("Exception"+e2);}
			temp=word.sval;					//getting string
			if(i==0) { 
				t=temp;
				i=1;
				temp="";
			}
			if(token==word.TT_EOL) { 
				i=0;
				index++;
				wordsVector.insertElementAt(t,index);
				index++;
				wordsVector.insertElementAt(help.trim(),index);
				t="";
				help="";
			}
			if(i==1) help+=temp+" ";
			if(token==word.TT_EOF) break;
		}
		try{
			f.close();
		} catch(IOException e3){System.out.println("Exception"+e3);}
		// index is the last stored position, so (index+1)/2 is the pair count. Three lines give
		// index 5 and take words from positions 0, 2 and 4.
		for(i=0;i<(index+1)/2;i++) tempWords.insertElementAt(wordsVector.elementAt(2*i),i);
	}
	
	public  String igetString() {
		// Returns "" when one word or none is left, so a single remaining word is never handed
		// out.
		if(tempWords.size()<=1) return "";
		test=(int)(Math.random()*tempWords.size());    	 /* getting random */
		temp=tempWords.elementAt(test).toString();				/* number */
		call++;
		return temp;
	}

	public void del(String item) {
		tempWords.removeElement(item);
		cnt--;
	}

	int randomInt() {
		test=(int)(Math.random()*tempWords.size());   /*setting the random number*/
		return test;							
	}

	public String igetString(int len){
		String returns="";
		boolean found=false;
		// Reuses the cnt field as its scan index. After the call cnt holds one past the match, or
		// the list size, replacing the count kept by addEle and del.
		cnt=0;
		if(tempWords.size()<=1) return "";
		if(tempWords.size()<=0) return returns;
		while((cnt<tempWords.size())&&(!found)) {
			if(len==tempWords.elementAt(cnt).toString().length()){   /*getting the	word on the basis*/
				found=true;												/*of its length*/
				returns=tempWords.elementAt(cnt).toString();  
				temp=returns;
			}
			cnt++;
		}
		return returns;
	}

	public String igetString(int len,char ch){
		String returns="";
		boolean found=false;
		int cnt=0;
		if(tempWords.size()<=1) return "";
		if(tempWords.size()<=0) return returns;
			while((cnt<tempWords.size())&&(!found)) {
			if((len==tempWords.elementAt(cnt).toString().length())&&(ch==tempWords.elementAt(cnt).toString().charAt(0))) {
				found=true;
				returns=tempWords.elementAt(cnt).toString();  /*getting the word on the basis*/
				temp=returns;								/* 	of its length and of its */
			}												/*	 first character */
			cnt++;
		}
		return returns;
	}

	public String igetString(char ch,int len){
		String returns="";
		boolean found=false;
		int cnt=0;
		if(tempWords.size()<=1) return "";
                if(tempWords.size()<=0) return returns;
		while((cnt<tempWords.size())&&(!found)) {
			/*getting the word on the basis of its last character and its length*/
			if((len==tempWords.elementAt(cnt).toString().length())&&(ch==tempWords.elementAt(cnt).toString().charAt(len-1))) {
				found=true;
				returns=tempWords.elementAt(cnt).toString();
				temp=returns;
			}
			cnt++;

		}
		return returns;
	}

	public String igetString(char ch){   
		String returns="";
		boolean found=false;
		int cnt=0;
		
		if(tempWords.size()<=1) return "";
		if(tempWords.size()<=0) return returns;
		try{
		while((cnt<tempWords.size())&&(!found)) {		/*getting the word on the basis*/		
			if(ch==tempWords.elementAt(cnt).toString().charAt(0)) {	/*of the matching of the first */
				found=true;												/*character of each word*/
			   	returns=tempWords.elementAt(cnt).toString();
				temp=returns;
			}
			cnt++;
		}
		} catch(Exception excep){}
		return returns;
	}

	public  int igetPrevLength(){
		            return (temp.length());
	}

	public String igetTooltipHelp(String key) {
		
 	String help;
		int i=0;
		boolean got;
		help="";
 		got=false;
		if(wordsVector.size()<=1) return "";
                if(wordsVector.size()<=0) return help;		
		// Steps over even positions below index, so every word is compared and the hint is read
		// from the next slot. With index 5, i takes 0, 2 and 4.
		while((i<index)&&(!got)) {					
			if(key.equals(wordsVector.elementAt(i))) {
				got=true;
				help=wordsVector.elementAt(i+1).toString();
			}	
			i+=2; 
		}
		return help;
	}

	public void addEle(String item) {
		tempWords.addElement(item);		/*adding the elemenst to the referencing*/
		cnt++;						/*vector*/
	}
}
