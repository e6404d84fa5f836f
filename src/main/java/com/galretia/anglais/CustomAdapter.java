/*
 * Feeds an adapter view from two parallel arrays, captions and drawable resource ids; getView
 * inflates flipper_items and fills its text and image from the same index of both.
 */
package com.galretia.anglais;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomAdapter extends BaseAdapter{
	Context context;
	int[] images;
	String[] imageNames;
	LayoutInflater inflater;
	
	
	/**
	 * Keeps the given array references and builds the inflater once for all later getView calls.
	 */
	public CustomAdapter(Context context, String[] imageNames, int[] images) {
		super();
		this.context = context;
		this.images = images;
		this.imageNames = imageNames;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Counts captions only, so images needs as many entries: with three names and two images,
	 * getView at position 2 throws ArrayIndexOutOfBoundsException.
	 */
	public int getCount() {
		return imageNames.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A new item view is inflated on every call, replacing any recycled convertView.
		convertView = inflater.inflate(R.layout.flipper_items, null);
		//creer une objet TextView pour afficher les noms
		TextView txtView = convertView.findViewById(R.id.imageNames);
		//creer une objet ImageView pour afficher les images
		ImageView imageView= convertView.findViewById(R.id.images);
		
		txtView.setText(imageNames[position]);
		imageView.setImageResource(images[position]);
		
		
		return convertView;
	}

}
