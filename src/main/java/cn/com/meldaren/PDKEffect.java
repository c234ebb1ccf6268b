/*
 * An animated effect sprite whose behaviour on each update is chosen by its type and, for some
 * types, by its state. Several types call changeStatus(0) once frameUpdate(true) returns true.
 * Type 9 switches back and forth between states 2 and 3. Type 3 moves downward instead of
 * animating, and the plain draw skips it.
 */
package cn.com.meldaren;

import android.j2me.Graphics;

import game.common.Const;
import game.common.SpriteObject;
import game.common.Tools;

public class PDKEffect extends SpriteObject{
	/**
	 * Counts updates for types 12 and 13 so that their animation steps on every second update
	 * only.
	 */
	private int frame_delay=0;
	public PDKEffect()
	{
		super();
	}
	   public PDKEffect(int type,int typeDataName, int state,int x,int y)
	   {
		   super(type,typeDataName,state,x,y);
		   frame_delay=0;
	   }
	   public int getTypeDataName()
	   {
		   return typeDataName;
	   }
		  
	   public void update()
	   {
		   switch(type)
		   {		 
		   case 1:
			    action=0;
			    frameUpdate(true);
			    break;
		   case 2:
			    action=0;
			    frameUpdate(true);
		    	break;
		   case 3:
			    // falls toward a fixed height, accelerating each frame
			    y+=time++*2;
			    if(y>Const.SCREEN_HEIGHT/2-150)
			    {
			    	y=Const.SCREEN_HEIGHT/2-150;	
			    }
		        break;		
		   case 4:	
			    action=0;
			    if(frameUpdate(true))
			    {
			    	changeStatus(0);
			    }
				break;
		   case 5:	
			    action=0;
			    if(frameUpdate(true))
			    {
			    	changeStatus(0);
			    }
				break;
		   case 6:	
			    action=0;
			    frameUpdate(true);
				break;
		   case 7:	
			    switch(state)
			    {
			    case 2:
			    	  action=0;
			    	  if(frameUpdate(true))
			    	  {
			    		  changeStatus(0);
			    	  }
			    	  break;
			    }
				break;
		   case 8:	
			    action=0;
			    frameUpdate(true);
				break;
		   case 9:
			    switch(state)
			    {
			    case 2:
			    	  action=0;
			    	  // The threshold is drawn again on every update, so the time spent in state 2
			    	  // varies rather than being a fixed count.
			    	  frameControl++;
			    	  if(frameControl>Tools.getRan(30, 100))
			    	  {
			    		  frameControl=0;
			    		  changeStatus(3);		    	
			    	  }
			    	  frameUpdate(true);
			    	  break;
			    case 3:
			    	  action=1;
			    	  if(frameUpdate(true))
			    	  {
			    		  frameControl++;
			    		  // The count only grows when frameUpdate(true) returns true. Together
			    		  // with the >=2 check below, state 3 lasts at most two such returns
			    		  // before going back to state 2.
			    		  if(frameControl==Tools.getRan(1, 2))
			    		  {
			    		         frameControl=0;
			    		         changeStatus(2);	
			    		  }
			    		  if(frameControl>=2)
			    		  {
			    			     frameControl=0;
			    		         changeStatus(2);
			    		  }
		
			    	  }
			    	  break;
			    }
		        break;	
		   case 10:
			    switch(state)
			    {
			    case 2:
				      action=0;
				      frameUpdate(true);
				      break;
			    }
		        break;		
		   case 11:
			    switch(state)
			    {
			    case 2:
				      action=0;
				      frameUpdate(true);
				      break;
			    }
		        break;	
		   case 12:
			    switch(state)
			    {
			    case 2:
				      frame_delay++;
				      // This advances the animation only on even counts, which halves its speed.
				      if(frame_delay%2==0)
				      {
				    	  action=0;
				    	  frameUpdate(true);
				      }
				      break;
			    }
		        break;
		   case 13:
			    switch(state)
			    {
			    case 2:
				      frame_delay++;
				      if(frame_delay%2==0)
				      {
				    	  action=0;
				    	  frameUpdate(true);
				      }
				      break;
			    }
		        break;
		   }
	   }
	   public void draw(Graphics g)
	   {
		   // Type 3 is hidden here, but the overload that takes a position still draws it.
		   if(type!=3)
		   {
			   super.draw(g);
		   }
	   }
	   
	   public void draw(Graphics g,int x,int y)
	   {
		   super.draw(g,x,y);
	   }
}
