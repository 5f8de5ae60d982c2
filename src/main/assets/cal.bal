[
{"name": "pnlsat", "type": "Panel", "tag": "A"},
{"name": "pnlsun", "type": "Panel", "tag": "B"},
{"name": "pnlmon", "type": "Panel", "tag": "C"},
{"name": "pnlthu", "type": "Panel", "tag": "D"},
{"name": "pnlwed", "type": "Panel", "tag": "E"},
{"name": "pnlthr", "type": "Panel", "tag": "F"},
{"name": "pnlfri", "type": "Panel", "tag": "G"},
{"name": "pnlcalendar", "type": "Panel", "tag": "X"},
{"name": "pnlstatus", "type": "Panel", "height": 30},
{"name": "lblstatus1", "type": "Label", "parent": "pnlstatus", "height": 30},
{"name": "lblstatus2", "type": "Label", "parent": "pnlstatus", "height": 30},
{"name": "lblstatus3", "type": "Label", "parent": "pnlstatus", "height": 30}
]
