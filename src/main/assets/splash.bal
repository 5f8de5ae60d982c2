[
{"name": "imgsplash", "type": "ImageView", "image": "splash.png"}
]
