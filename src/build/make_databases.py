#!/usr/bin/env python3
"""Builds the asset databases (assets/databases/<name>.db) from the SQL in src/build/databases/<name>.sql.
Usage: make_databases.py <sql dir> <output assets dir>"""
import os
import sqlite3
import sys

src, out = sys.argv[1], os.path.join(sys.argv[2], "databases")
os.makedirs(out, exist_ok=True)
for name in sorted(os.listdir(src)):
    if not name.endswith(".sql"):
        continue
    db = os.path.join(out, name[:-4] + ".db")
    if os.path.exists(db):
        os.remove(db)
    con = sqlite3.connect(db)
    with open(os.path.join(src, name), encoding="utf-8") as f:
        con.executescript(f.read())
    con.commit()
    con.close()
